package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

/**
 * A size choice of a shop product (Obj_Data.sizes). No code reads its fields yet; the product screen
 * gives it the ones it shows.
 */
public class Obj_Size {
}

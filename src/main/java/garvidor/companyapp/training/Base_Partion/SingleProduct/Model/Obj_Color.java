package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

/**
 * A colour choice of a shop product (Obj_Data.colors). No code reads its fields yet; the product screen
 * gives it the ones it shows.
 */
public class Obj_Color {
}

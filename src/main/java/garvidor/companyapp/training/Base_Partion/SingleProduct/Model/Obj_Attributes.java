package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

/**
 * An attribute row of a shop product (Obj_Data.attributes). No code reads its fields yet; the product screen
 * gives it the ones it shows.
 */
public class Obj_Attributes {
}

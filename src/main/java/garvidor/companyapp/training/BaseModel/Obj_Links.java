package garvidor.companyapp.training.BaseModel;

/**
 * The paging links of a list answer (Ser_Message.links). No code reads them.
 */
public class Obj_Links {
}

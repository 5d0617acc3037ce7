package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

/**
 * The answer of Send_PushToken. The main page ignores it, so no field is read yet.
 */
public class Ser_User_Update {
}

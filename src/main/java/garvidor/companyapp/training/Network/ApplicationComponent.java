package garvidor.companyapp.training.Network;

import dagger.Component;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

@Component(dependencies = NetComponent.class, modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject_splash(Splash splash);

    void inject_main(Act_Main act_main);

    void inject_activation(Act_Activation activation);

    void inject_login(Act_Login login);

    void inject_register(Act_Register register);

    void inject_profile(Frg_Profile frg_profile);

    void inject_my_payments(Frg_MyPayments frg_myPayments);
}

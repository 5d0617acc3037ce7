/*
 * Callbacks the presenter uses to report discussion results, in four groups of show, remove,
 * success, server-failure and exception methods: list, search, like and dislike. Only the list
 * group adds denied, which carries the message from a 405 reply.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface DiscussView {

     /**
      * Each show method is followed by its matching remove method before that group's result
      * callback.
      */
     void showWait();

     void removeWait();

     void onFailure(String appErrorMessage);

     void Response(Ser_Message body);

     void onServerFailure(Ser_Message body);

     void denied(String message);

    void showWaitserch();

    void removeWaitserch();

    void onFailureserch(String message);

    void Responseserch(Ser_Message body);

    void onServerFailureserch(Ser_Message body);

    void showWaitLike();

    void removeWaitLike();

    void onFailureLike(String appErrorMessage);

    void submit_vote(Ser_Vote body);

    void onServerFailureLike(Ser_Vote body);

    void showWait_dislike();

    void removeWait_dislike();

    void onFailure_dislike(String appErrorMessage);

    void submit_dislike(Ser_Vote body);

    void onServerFailure_dislike(Ser_Vote body);
}

/*
 * Two result paths: the list load (showWait, removeWait, Response, onServerFailure, onFailure) and
 * the add and delete changes (Response_change, onFailureChange), with SetLogOut shared by both on
 * a 401.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import garvidor.companyapp.training.Base_Partion.Reminder.Model.Ser_Reminder;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;

/**
 * The reminder list as ReminderListPresenter sees it.
 */
public interface ReminderListView {
    void showWait();

    void removeWait();

    void Response(Ser_Reminder ser_reminder);

    void onServerFailure(Ser_Reminder ser_reminder);

    void onFailure(String appErrorMessage);

    void Response_change(Ser_Request_Store ser_request_store);

    void onFailureChange(String appErrorMessage);

    void SetLogOut();
}

/*
 * Runs the reminder list, add and delete requests on an IO thread and delivers results to
 * ReminderListView on the main thread. get_list drives the loading panel and the list callbacks;
 * store and delete share change, which reports through Response_change and onFailureChange with no
 * loading state. All subscriptions go into one CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Reminder.Model.Ser_Reminder;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Loads, adds and deletes the user's reminders of a training: 200 is success, 401 logs out,
 * anything else is a server failure.
 */
public class ReminderListPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public ReminderListView reminderListView;
    /**
     * Shared by all requests; after dispose, RxJava disposes any later subscription at once, so
     * calls after onDestroy deliver nothing.
     */
    public CompositeDisposable disposable;

    public ReminderListPresenter(RetrofitApiInterface retrofitApiInterface, ReminderListView reminderListView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.reminderListView = reminderListView;
        disposable = new CompositeDisposable();
    }

    public void get_list(String api_token, String uuid, String train_uuid) {
        // Each showWait is matched by removeWait in onNext or onError before the result callback.
        reminderListView.showWait();
        retrofitApiInterface.get_reminder_list(api_token, uuid, train_uuid, 0, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Reminder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Reminder> response) {
                        reminderListView.removeWait();
                        if (response.code() == 200) {
                            reminderListView.Response(response.body());
                        } else if (response.code() == 401) {
                            reminderListView.SetLogOut();
                        } else {
                            // Retrofit gives a null body for non-2xx codes, so for example a 500
                            // passes null; a 2xx other than 200 also ends here, with its body.
                            reminderListView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        reminderListView.removeWait();
                        // e.getMessage() can be null; Act_ReminderList doesn't show it.
                        reminderListView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * day is the spinner position, 0..6, and time is the trimmed text from Act_ReminderList.
     */
    public void store(String api_token, String uuid, String train_uuid, int day, String time) {
        change(retrofitApiInterface.store_reminder(api_token, uuid, train_uuid, day, time, 0, 18));
    }

    public void delete(String api_token, String uuid, int id) {
        change(retrofitApiInterface.delete_reminder(api_token, uuid, id, 0, 18));
    }

    /**
     * No showWait here, so add and delete run without the loading panel and several can be in
     * flight at once.
     */
    private void change(Observable<Response<Ser_Request_Store>> call) {
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Request_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Request_Store> response) {
                        if (response.code() == 200) {
                            // A 200 can still carry a false status; the view decides from it
                            // whether to reload.
                            reminderListView.Response_change(response.body());
                        } else if (response.code() == 401) {
                            reminderListView.SetLogOut();
                        } else {
                            // Passes null because the view's change-failure toast uses no message.
                            reminderListView.onFailureChange(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        reminderListView.onFailureChange(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Also cancels any in-flight add or delete, so its result is never shown.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}

/*
 * Sends forum messages, forum threads, answers and logout requests through the injected Retrofit
 * interface, and routes each outcome to a view callback. Every request runs on the io scheduler
 * and delivers on the Android main thread. Each request adds its subscription to one shared
 * CompositeDisposable, so onDestroy cancels all pending calls at once. The three posting methods
 * share one pattern: show a wait state, call the endpoint, clear the wait on any result, then
 * branch on the HTTP code. Logout reports through the unauthorized view instead of the forum view.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ForumCreatePresenter {
    /**
     * Holds every request's subscription. Once it is disposed in onDestroy, any subscription added
     * later is disposed as soon as it is added, so requests made after that deliver nothing.
     */
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;
    public ForumCreateView forumCreateView;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public UnauthorizedView unauthorizedView;

    public ForumCreatePresenter(RetrofitApiInterface retrofitApiInterface, ForumCreateView forumCreateView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.forumCreateView = forumCreateView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * Posts a message with an attachment via Submit. Here title comes before body, unlike
     * Create_Message_Forum. Every argument is forwarded in the order received, followed by the
     * fixed value 18 that the other endpoints also get.
     */
    public void Create_Message(String uuid, String title, String body, String parent_type, String parent_uuid, String group_uuid,
                               String attach_url, String attach_path, int category, int forum_status, String tags, int priority) {
        forumCreateView.showWait();
        // observeOn makes the callbacks run on the main thread so they can touch views, while
        // subscribeOn moves the network call onto the io scheduler.
        retrofitApiInterface.Submit(uuid, title, body, parent_type, parent_uuid, group_uuid, attach_url, attach_path, category,
                                    forum_status, tags, priority, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroy can cancel this request and keep callbacks from
                        // reaching a destroyed view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        // Cleared before the code check, so every HTTP outcome ends the wait
                        // state.
                        forumCreateView.removeWait();
                        // Only 201 counts as success; a 200 reply with a body still falls to
                        // onServerFailure. A 401 logs the user out without touching the forum
                        // view. For non-2xx codes Retrofit leaves body() null, so onServerFailure
                        // then receives null.
                        if (response.code() == 201) {
                            forumCreateView.Response(response.body());
                        }else if (response.code()==401){
                            unauthorizedView.SetLogOut();
                        }
                        else
                            forumCreateView.onServerFailure(response.body());
                    }

                    // Reached for transport or conversion failures, while HTTP error codes arrive
                    // in onNext. Only the throwable's message is passed on, and that message may
                    // be null.
                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as Create_Message but through SubmitForum, with no attachment fields. Body is
     * passed before title, matching this method's own parameter order.
     */
    public void Create_Message_Forum(String uuid, String body, String title, String parent_type, String parent_uuid, String group_uuid,
                                      int category, int forum_status, String tags, int priority) {
        forumCreateView.showWait();
        retrofitApiInterface.SubmitForum(uuid, body, title, parent_type, parent_uuid, group_uuid, category, forum_status, tags, priority, 18)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        forumCreateView.removeWait();
                        if (response.code() == 201) {
                            forumCreateView.Response(response.body());
                        }else if (response.code()==401){
                            unauthorizedView.SetLogOut();
                        }
                        else
                            forumCreateView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts a reply via SubmitAnswer with an attachment URL, a numeric attachment id and a status.
     * The response handling is identical to the two create methods.
     */
    public void Answer_Message(String uuid, String parent_type, String body, String parent_uuid, String group_uuid,
                               String attach_url, int attach_id, int status) {
        forumCreateView.showWait();
        retrofitApiInterface.SubmitAnswer(uuid, parent_type, body, parent_uuid, group_uuid, attach_url, attach_id, status, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        forumCreateView.removeWait();
                        if (response.code() == 201) {
                            forumCreateView.Response(response.body());
                        }else if (response.code()==401){
                            unauthorizedView.SetLogOut();
                        }
                        else {
                            forumCreateView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the unauthorized view's own logout wait and result callbacks, so it never touches the
     * forum view. Unlike the posting methods, a 401 here does not call SetLogOut: 401 and every
     * other non-201 code go to onServerFailure_logout.
     */
    public void Logout(String uuid, String property_type, String uuid_data, String version, int appId) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, property_type, uuid_data, version, appId, 18)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposes every subscription registered above, so pending responses are dropped instead of
     * reaching the views. The set cannot be reused afterwards.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}

/*
 * Sends discussion-forum requests (list, search, like, dislike, logout) through the Retrofit
 * interface and routes each HTTP result to DiscussView or UnauthorizedView. Each method shows its
 * own wait indicator and runs the call on the io scheduler. Results arrive on the Android main
 * thread, where the indicator is removed before the status code is checked. For all calls except
 * logout, a 401 hands control to UnauthorizedView.SetLogOut, and transport errors reach an
 * onFailure variant with the throwable's message. Every subscription is collected in one shared
 * CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class DiscussPresenter {


    public ClsSharedPreference sharedPreference;
    /**
     * Receives the list, search, like and dislike outcomes; its callbacks are invoked on the main
     * thread because of observeOn.
     */
    public DiscussView discussView;
    public Context contInst;
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds each request's Disposable from onSubscribe, so disposing this one object cancels every
     * in-flight call started by this presenter.
     */
    public CompositeDisposable disposable;
    /**
     * Gets logout progress and results, and SetLogOut whenever a list, search or vote call returns
     * 401.
     */
    public UnauthorizedView unauthorizedView;

    public DiscussPresenter(RetrofitApiInterface retrofitApiInterface, DiscussView discussView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussView = discussView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * CurrentIndex and totalItemCount are passed through unchanged to get_list_discussforum for
     * paging; the outcome reaches discussView through Response, denied, onServerFailure or
     * onFailure.
     */
    public void Get_Discuss(String userId, String accessToken, String companyId, String DiscussId, String caterory_id, String caterory_title, int CurrentIndex, final int totalItemCount, int deviceType, int versionCode) {
        // Paired with removeWait in both onNext and onError, so the indicator is cleared whether a
        // response or an exception arrives.
        discussView.showWait();
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // makes the callbacks below run where view updates are allowed.
        retrofitApiInterface.get_list_discussforum(userId, accessToken, companyId, DiscussId, caterory_id, caterory_title, CurrentIndex, totalItemCount, deviceType, versionCode, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets the shared disposable cancel this request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        discussView.removeWait();

                        // Only exactly 200 counts as success; a 201, for example, falls to the
                        // final else and goes to onServerFailure.
                        if (response.code() == 200) {
                            discussView.Response(response.body());
                        } else if (response.code() == 405) {

                            // For 405 the error body is read as JSON and its "message" string is
                            // passed to denied; if the body is not JSON or has no "message" key,
                            // the exception is printed and the view gets no further callback.
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                discussView.denied(jObjError.getString("message"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (response.code() == 401) {
                            // A rejected session is handed to unauthorizedView, and discussView
                            // receives nothing for this response.
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailure(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for failures with no HTTP response, such as no network or a body
                        // that cannot be parsed.
                        discussView.removeWait();
                        discussView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Uses the separate "serch" callbacks so a search has its own indicator and result path apart
     * from the list load; with no 405 branch, a 405 goes to onServerFailureserch.
     */
    public void Get_Search_list(String userId, String accessToken, String Keyword, String Search_type, int CurrentIndex, int deviceType) {
        discussView.showWaitserch();
        retrofitApiInterface.get_discuss_search(userId, accessToken, Keyword, Search_type, CurrentIndex, deviceType, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        discussView.removeWaitserch();
                        if (response.code() == 200) {
                            discussView.Responseserch(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailureserch(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWaitserch();
                        discussView.onFailureserch(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports only to unauthorizedView; discussView is not involved.
     */
    public void Logout(String userId, String tokenId, String deviceToken, String fcmToken, int device_type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(userId, tokenId, deviceToken, fcmToken, device_type, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {

                        unauthorizedView.removeWait_logout();
                        // Success here is 201, not 200; a 200 reply would be reported through
                        // onServerFailure_logout.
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
     * Sends the same submit_vote request with the same arguments as submit_vote below; only the
     * view callbacks differ, so the dislike indicator and result stay separate from the like ones.
     */
    public void submit_dislike(String userId, String accessToken, int enterprise_id, String caterory_title, int id, int deviceType) {
        discussView.showWait_dislike();
        retrofitApiInterface.submit_vote(userId, accessToken, enterprise_id, caterory_title, id, deviceType, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {

                        discussView.removeWait_dislike();
                        // 200 gives the Ser_Vote body to submit_dislike; 401 logs out; any other
                        // code goes to onServerFailure_dislike.
                        if (response.code() == 200) {
                            discussView.submit_dislike(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailure_dislike(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWait_dislike();
                        discussView.onFailure_dislike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Like flow: showWaitLike, then submit_vote or onServerFailureLike, with 401 going to
     * SetLogOut and exceptions to onFailureLike.
     */
    public void submit_vote(String userId, String accessToken, int enterprise_id, String caterory_title, int id, int deviceType) {
        discussView.showWaitLike();
        retrofitApiInterface.submit_vote(userId, accessToken, enterprise_id, caterory_title, id, deviceType, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        discussView.removeWaitLike();
                        if (response.code() == 200) {
                            discussView.submit_vote(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailureLike(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWaitLike();
                        discussView.onFailureLike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

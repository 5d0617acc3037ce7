/*
 * Drives one channel screen over REST. Each public call shows a wait state on a view, runs a
 * Retrofit request as an RxJava Observable subscribed on the io scheduler and observed on the
 * Android main thread, then clears the wait state and routes the HTTP response to a callback
 * chosen by its status code. Get_List and submit_like report to the channel view and hand a 401 to
 * the unauthorized view's SetLogOut, while Logout reports only to the unauthorized view. Every
 * subscription joins one shared CompositeDisposable, which onDestroy disposes to cancel requests
 * still in flight.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Single_ChannelPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public Single_ChannelView all_channelView;
    public UnauthorizedView unauthorizedView;
    /**
     * Collects the Disposable of every request from onSubscribe. Once onDestroy has disposed it,
     * any later add disposes the new subscription at once, so the presenter cannot be reused after
     * onDestroy.
     */
    public CompositeDisposable disposable;


    public Single_ChannelPresenter(RetrofitApiInterface retrofitApiInterface, Single_ChannelView all_channelView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_channelView = all_channelView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    /**
     * Fetches page `page` of one channel with `pageSize` items. A 200 passes the parsed body to
     * Response, a 401 calls SetLogOut with no channel-view callback, and any other code goes to
     * onServerFailure. Transport failures such as a dropped connection arrive in onError with the
     * exception message instead.
     */
    public void Get_List(String stoken, String userId, String channel_id, int page, int pageSize) {
        all_channelView.showWait();
        retrofitApiInterface.get_channel_single(stoken, userId, channel_id, page, pageSize,18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_Channel>>() {
                    @Override
                    public void onError(Throwable e) {
                        all_channelView.removeWait();
                        all_channelView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Single_Channel> response) {
                        // The wait state is cleared before branching, so it is removed for every
                        // status code and not only for success.
                        all_channelView.removeWait();
                        if (response.code() == 200) {
                            all_channelView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();

                        } else {
                            all_channelView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Here success is 201, not 200. A 401 and every other code both go to onServerFailure_logout,
     * so this path never calls SetLogOut.
     */
    public void Logout(String stoken, String user_id, String device_id, String app_version, int platform) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(stoken, user_id, device_id, app_version, platform,18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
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
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Call this when the hosting screen is destroyed; disposing cancels pending requests so their
     * callbacks no longer fire.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Sends one vote. item_id, item_class, owner_id and vote_status are passed through unchanged,
     * only a 200 counts as success, and a 401 logs the user out the same way as in Get_List.
     */
    public void submit_like(String token, String user_id, int item_id, String item_class,int owner_id,  int vote_status) {
        all_channelView.showWait_like_dislike();
        retrofitApiInterface.submit_vote(token, user_id,item_id, item_class,owner_id, vote_status,18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onError(Throwable e) {
                        all_channelView.removeWait_like_dislike();
                        all_channelView.onFailure_like_dislike(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        all_channelView.removeWait_like_dislike();

                        if (response.code() == 200) {
                            all_channelView.submit_like_dislike(response.body());

                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();

                        } else {
                            all_channelView.onServerFailure_like_dislike(response.body());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

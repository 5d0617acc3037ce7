/*
 * Callbacks the channel screen implements, in two parallel sets: one for loading a channel page,
 * carrying Ser_Single_Channel, and one suffixed _like_dislike for votes, carrying Ser_Vote. Each
 * set has a show/remove wait pair and three outcomes: a parsed answer, a server failure that still
 * carries the parsed answer, and a failure with only a message.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

/**
 * The channel screen: Single_ChannelPresenter reports the page requests and the votes here.
 */
public interface Single_ChannelView {
    void showWait();

    void removeWait();

    void Response(Ser_Single_Channel response);

    void onServerFailure(Ser_Single_Channel response);

    void onFailure(String message);

    void showWait_like_dislike();

    void removeWait_like_dislike();

    void submit_like_dislike(Ser_Vote response);

    void onServerFailure_like_dislike(Ser_Vote response);

    void onFailure_like_dislike(String message);
}

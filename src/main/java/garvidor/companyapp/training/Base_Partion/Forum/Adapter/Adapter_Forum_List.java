/*
 * Builds each forum row from an Obj_Message and turns its buttons into actions. The constructor
 * injects retrofitApiInterface before creating the DiscussPresenter. One inner VoteView serves as
 * the presenter's DiscussView and as its UnauthorizedView. A like or dislike tap sends a request
 * through the presenter, and the answer comes back to VoteView. VoteView hands it to applyVote,
 * which copies the counts into every message in data with that id and redraws those rows. Other
 * buttons open the answer editor, the voice player or the attached file.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Rows of forum questions and discussion messages: the text, a file or voice attachment, the
 * answers, and like/dislike buttons that vote through DiscussPresenter.submit_vote /
 * submit_dislike. The server's answer to a vote replaces the row's counts.
 */
public class Adapter_Forum_List extends RecyclerView.Adapter<Adapter_Forum_List.ViewHolder> {

    /** vote_status values of submit_vote. */
    public static final int VOTE_LIKE = 1;
    public static final int VOTE_DISLIKE = 2;

    /**
     * Used for inflating rows, resolving colours and strings, and starting activities. The logout
     * path starts Splash with FLAG_ACTIVITY_NEW_TASK, so a non-activity context works there.
     */
    public Context context;
    /**
     * Starts empty, so getItemCount is 0 before setData. setData keeps the caller's list itself,
     * not a copy, and neither setData nor clear notifies, so the caller has to call a notify
     * method afterwards.
     */
    public List<Obj_Message> data = new ArrayList<>();
    public ClsSharedPreference sharedPreference;
    /**
     * Filled by the injector called in the constructor, before the presenter is built from it.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public DiscussPresenter discussPresenter;

    public Adapter_Forum_List(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
        ((Global) context.getApplicationContext()).getGitHubComponent().inject_adapter_forum_list(this);
        // Injection has to come before this: the presenter receives the retrofitApiInterface value
        // now and would get null otherwise.
        VoteView voteView = new VoteView();
        discussPresenter = new DiscussPresenter(retrofitApiInterface, voteView, context, voteView);
    }

    public void setData(List<Obj_Message> data) {
        this.data = data;
    }

    public void clear() {
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_forum, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listeners below act on the message bound at this time.
        final Obj_Message message = data.get(position);
        // A null or empty title hides the title view and clears its text, so a recycled row keeps
        // no stale title.
        boolean hasTitle = message.getTitle() != null && !message.getTitle().isEmpty();
        holder.tv_title.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        holder.tv_title.setText(hasTitle ? message.getTitle() : "");
        holder.tv_body.setText(message.getBody());
        holder.tv_user.setText(message.getUser_name() + "  |  " + message.getCreated_at());
        // The category title wins when it is non-empty, otherwise the product title is used. For
        // example, category "" and product "X" shows X; if both are null or empty the label is
        // hidden.
        String place = message.getCategory_title() != null && !message.getCategory_title().isEmpty()
                ? message.getCategory_title() : message.getProduct_title();
        holder.tv_category.setVisibility(place == null || place.isEmpty() ? View.GONE : View.VISIBLE);
        holder.tv_category.setText(place == null ? "" : place);

        holder.tv_like.setText(String.valueOf(message.getLike()));
        holder.tv_dislike.setText(String.valueOf(message.getDislike()));
        // A colour marks the user's own vote: user_vote 1 colours like, 2 colours dislike, and any
        // other value leaves both gray.
        holder.tv_like.setTextColor(ContextCompat.getColor(context, message.getUser_vote() == VOTE_LIKE ? R.color.forum_like : R.color.gray));
        holder.tv_dislike.setTextColor(ContextCompat.getColor(context, message.getUser_vote() == VOTE_DISLIKE ? R.color.forum_dislike : R.color.gray));
        holder.ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap changes nothing on screen by itself; the counts and colours move only
                // when the server's answer reaches applyVote.
                discussPresenter.submit_vote(sharedPreference.get_uuid(), sharedPreference.get_api_token(), message.getId(), "message", 0, VOTE_LIKE);
            }
        });
        holder.ll_dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dislikes go through submit_dislike, whose answer comes back on VoteView's
                // dislike callbacks.
                discussPresenter.submit_dislike(sharedPreference.get_uuid(), sharedPreference.get_api_token(), message.getId(), "message", 0, VOTE_DISLIKE);
            }
        });

        // For example, 3 answers shows the forum_answer string followed by " (3)".
        holder.tv_answer.setText(context.getString(R.string.forum_answer) + " (" + message.getAnswer_count() + ")");
        holder.tv_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor with parent_uuid set, so the new post is written as an answer
                // to this message.
                Intent intent = new Intent(context, Act_Forum_Create.class);
                intent.putExtra("parent_uuid", message.getUuid());
                context.startActivity(intent);
            }
        });
        // Holders are recycled, so the old answer lines are removed first; otherwise answers from
        // a previous row would pile up.
        holder.ll_answers.removeAllViews();
        if (message.getAnswers() != null) {
            // Each answer becomes one "name: body" line; a null answer list leaves the block
            // empty.
            for (Obj_Message answer : message.getAnswers()) {
                TextView line = (TextView) LayoutInflater.from(context).inflate(R.layout.item_forum_answer, holder.ll_answers, false);
                line.setText(answer.getUser_name() + ": " + answer.getBody());
                holder.ll_answers.addView(line);
            }
        }

        // A null type counts as "text", which shows neither the voice nor the file view.
        String type = message.getType() == null ? "text" : message.getType();
        holder.tv_voice.setVisibility(type.equals("voice") ? View.VISIBLE : View.GONE);
        holder.tv_file.setVisibility(type.equals("file") ? View.VISIBLE : View.GONE);
        // The listener is set on every row, but the view can only be tapped when the type is
        // "voice".
        holder.tv_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog_Play_Voice streams the stored comment link for every type but "chat".
                sharedPreference.setLinkVoiceComment(message.getAttach_url());
                Intent intent = new Intent(context, Dialog_Play_Voice.class);
                intent.putExtra("type_voice", "comment");
                context.startActivity(intent);
            }
        });
        // The size text is set only for files, because tv_file is hidden for every other type.
        if (type.equals("file")) {
            holder.tv_file.setText(context.getString(R.string.forum_attach_file) + " (" + Global.humanReadableByteCount(message.getAttach_size(), false) + ")");
        }
        holder.tv_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception ends in a toast. This covers a device with no app to view the
                // link, and a null attach_url making Uri.parse throw.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.getAttach_url())));
                } catch (Exception e) {
                    Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list set last through setData or clear.
        return data.size();
    }

    /** Puts the counts of a vote's answer on the row it belongs to. */
    public void applyVote(Ser_Vote vote) {
        // A missing answer body is ignored.
        if (vote == null) return;
        // The whole list is scanned, so every row with the vote's item id is updated. For example,
        // id 7 at positions 2 and 5 redraws both rows.
        for (int k = 0; k < data.size(); k++) {
            Obj_Message message = data.get(k);
            if (message.getId() == vote.getItem_id()) {
                message.setLike(vote.getLike());
                message.setDislike(vote.getDislike());
                message.setUser_vote(vote.getUser_vote());
                notifyItemChanged(k);
            }
        }
    }

    /**
     * Each holder looks up its views once, when it is created, and onBindViewHolder only fills
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title, tv_body, tv_user, tv_category, tv_like, tv_dislike, tv_answer, tv_voice, tv_file;
        public LinearLayout ll_like, ll_dislike, ll_answers;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_body = itemView.findViewById(R.id.tv_body);
            tv_user = itemView.findViewById(R.id.tv_user);
            tv_category = itemView.findViewById(R.id.tv_category);
            tv_like = itemView.findViewById(R.id.tv_like);
            tv_dislike = itemView.findViewById(R.id.tv_dislike);
            tv_answer = itemView.findViewById(R.id.tv_answer);
            tv_voice = itemView.findViewById(R.id.tv_voice);
            tv_file = itemView.findViewById(R.id.tv_file);
            ll_like = itemView.findViewById(R.id.ll_like);
            ll_dislike = itemView.findViewById(R.id.ll_dislike);
            ll_answers = itemView.findViewById(R.id.ll_answers);
        }
    }

    /**
     * Receives the vote answers. The list callbacks of DiscussView are not used by a row.
     */
    public class VoteView implements DiscussView, UnauthorizedView {

        /**
         * Likes and dislikes are applied the same way, since the answer carries both counts and
         * the user's vote.
         */
        @Override
        public void submit_vote(Ser_Vote body) {
            applyVote(body);
        }

        @Override
        public void submit_dislike(Ser_Vote body) {
            applyVote(body);
        }

        /**
         * Server-side errors and transport failures show different messages, and nothing changes
         * in the row.
         */
        @Override
        public void onServerFailureLike(Ser_Vote body) {
            Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onServerFailure_dislike(Ser_Vote body) {
            Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailureLike(String appErrorMessage) {
            Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure_dislike(String appErrorMessage) {
            Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }

        /**
         * The vote callbacks show no waiting state; the row simply keeps its old counts until the
         * answer arrives.
         */
        @Override
        public void showWaitLike() {
        }

        @Override
        public void removeWaitLike() {
        }

        @Override
        public void showWait_dislike() {
        }

        @Override
        public void removeWait_dislike() {
        }

        /**
         * The list callbacks below are left empty because a row never asks the presenter for
         * lists.
         */
        @Override
        public void showWait() {
        }

        @Override
        public void removeWait() {
        }

        @Override
        public void onFailure(String appErrorMessage) {
        }

        @Override
        public void Response(Ser_Message body) {
        }

        @Override
        public void onServerFailure(Ser_Message body) {
        }

        @Override
        public void denied(String message) {
        }

        @Override
        public void showWaitserch() {
        }

        @Override
        public void removeWaitserch() {
        }

        @Override
        public void onFailureserch(String message) {
        }

        @Override
        public void Responseserch(Ser_Message body) {
        }

        @Override
        public void onServerFailureserch(Ser_Message body) {
        }

        /** A 401 on a vote ends the session, as on the list screens. */
        @Override
        public void SetLogOut() {
            // The stored session is cleared before Splash starts.
            sharedPreference.logoutUser();
            Intent intent = new Intent(context, Splash.class);
            // NEW_TASK lets a non-activity context start Splash, and CLEAR_TASK drops the back
            // stack so Back cannot return to the forum.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }

        /**
         * The logout request callbacks stay empty, because the adapter never starts one.
         */
        @Override
        public void Responce_logout(Ser_Status_Change ser_status_change) {
        }

        @Override
        public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        }

        @Override
        public void onFailure_logout(String message) {
        }

        @Override
        public void removeWait_logout() {
        }

        @Override
        public void showWait_logout() {
        }
    }
}

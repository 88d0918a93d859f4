/*
 * Holds the views of a post detail layout — body text, avatar, a comment list and five text labels
 * — plus a JobInquiryViewModel2 and a JobInquiryStatusListener as bindable variables. Subclasses
 * implement the two setters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.base.utils.ExpandableTextView;

import app.obrabex.home.vm.JobInquiryViewModel2;

import app.obrabex.ui.callbacks.JobInquiryStatusListener;

abstract public class PostDetailBinding extends ViewDataBinding {
    public static final int layoutVersion;

    static {
        // Set once in the static block to 0 and never reassigned.
        layoutVersion = 0;
    }
    // views
    @NonNull
    public final ExpandableTextView bodyText;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final TextView replyCount;
    @NonNull
    public final TextView shareCount;
    // variables
    @Bindable
    public JobInquiryViewModel2 mPostDetail;
    @Bindable
    public JobInquiryStatusListener mProfile;

    public PostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableTextView bodyText
        , ImageView avatar
        , RecyclerView commentList
        , TextView nameLabel
        , TextView labelOne
        , TextView labelTwo
        , TextView timeLabel
        , TextView likeCount
        , TextView replyCount
        , TextView shareCount
    ) {
        // labelOne and labelTwo are received but not stored, so eight of the ten views become
        // final fields. Code using this type reads counts and names through likeCount, replyCount,
        // shareCount, nameLabel and timeLabel.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.avatar = avatar;
        this.commentList = commentList;
        this.nameLabel = nameLabel;
        this.timeLabel = timeLabel;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
        this.shareCount = shareCount;
    }
    /**
     * Both setters accept null, as annotated. The implementing subclass stores the value into
     * mPostDetail or mProfile.
     */
    public abstract void setPostDetail(@Nullable JobInquiryViewModel2 PostDetail);
    public abstract void setProfile(@Nullable JobInquiryStatusListener Profile);
}

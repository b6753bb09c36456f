/*
 * Shows a list of QuestionBean rows of two kinds: a question row with tappable choices and a
 * check-result row with next-step buttons. getItemViewType returns each bean's stored type,
 * onCreateViewHolder picks the holder class for it, and convert casts the holder and fills it.
 * Choice taps go to the listener set by the activity. Next-step taps cast mContext to
 * QuestionActivity, so the adapter must be built with that activity as its context.
 */
package com.belrira.ppb.activity.morning.question;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.MainQuestionBean;
import com.belrira.ppb.bean.morning.MainQuestionCheckBean;
import com.belrira.ppb.bean.morning.QuestionBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.view.CineTextView;

public class QuestionAdapter extends BaseStandardAdapter<QuestionBean, BaseViewHolder> {

    /**
     * These values are stored on beans through setViewType and returned as-is by getItemViewType,
     * so they also serve as the view types.
     */
    public static int TYPE_QUESTION = 1;
    public static int TYPE_QUESTION_CHENK = 2;
    /**
     * Called directly on every choice tap, so it must be set before any choice can be clicked.
     */
    OnItemClickListener onItemClickListener;
    public Context mContext;

    public QuestionAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionBean item) {
        // Each cast relies on onCreateViewHolder having built the matching holder class for the
        // same view type.
        if (item.getViewType() == TYPE_QUESTION) {
            ((QuestionHolder) holder).buildData(item);
        }

        if (item.getViewType() == TYPE_QUESTION_CHENK) {
            ((QuestionSubmitHolder) holder).buildData(item);
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types inflate the same row layout and differ only in holder class and buildData.
        // Any other type returns null.
        if (viewType == TYPE_QUESTION) {
            return new QuestionHolder(mLayoutInflater.inflate(R.layout.item_question_holder, parent, false));
        }

        if (viewType == TYPE_QUESTION_CHENK) {
            return new QuestionSubmitHolder(mLayoutInflater.inflate(R.layout.item_question_holder, parent, false));
        } else {
            return null;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // For example, the check row that the activity adds after a successful answer is at
        // position 1 and returns 2.
        return mDataList.get(position).getViewType();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class QuestionHolder extends BaseViewHolder {


        @BindView(R.id.tvquestionTitle)
        CineTextView tvquestionTitle;

        @BindView(R.id.layoutKey)
        LinearLayout layoutKey;
        ApringAnimationUtils apringAnimationUtils;

        public QuestionHolder(View itemView) {
            super(itemView);
            apringAnimationUtils = new ApringAnimationUtils();
            apringAnimationUtils.isShowing = true;
        }

        public void buildData(QuestionBean questionBean) {
            tvquestionTitle.setText(questionBean.getMainQuestionBean().getQuestion().getTitle());
            // Choices are added in order, so the hiding loop below works only if each child index
            // in layoutKey equals a choice index. That holds when layoutKey contains only these
            // choice views.
            for (int i = 0; i < questionBean.getMainQuestionBean().getQuestion().getChoices().size(); i++) {
                MainQuestionBean.QuestionBean.ChoicesBean choicesBean = questionBean.getMainQuestionBean().getQuestion().getChoices().get(i);
                View view = View.inflate(mContext, R.layout.layout_text_choices_bean, null);
                CineTextView tvChoices = view.findViewById(R.id.tvChoices);
                tvChoices.setText(choicesBean.getText());
                // The anonymous listener can only capture an effectively final copy of the loop
                // index.
                final int finalI = i;
                tvChoices.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener runs first, so the answer is sent before the row is locked.
                        onItemClickListener.onItemClick(view, finalI);
                        // Hide the other choices and lock the chosen one
                        for (int position = 0; position < layoutKey.getChildCount(); position++) {
                            View item = layoutKey.getChildAt(position);
                            // With four choices and index 1 tapped, children 0, 2 and 3 are
                            // hidden. Child 1 stays visible but is disabled and greyed, so it
                            // cannot be tapped again to send a second answer.
                            if (finalI != position) {
                                item.setVisibility(View.GONE);
                            } else {
                                tvChoices.setEnabled(false);
                                tvChoices.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_round_fff4f4f4_2));
                                tvChoices.setTextColor(ContextCompat.getColor(mContext, R.color.colorFF666666));
                            }
                        }


                    }
                });
                // A view inflated with a null root has no parent. addView on a view that already
                // has one throws IllegalStateException.
                if (view.getParent() == null) {
                    layoutKey.addView(view);
                }
            }
        }
    }

    class QuestionSubmitHolder extends BaseViewHolder {
        @BindView(R.id.tvquestionTitle)
        CineTextView tvquestionTitle;

        @BindView(R.id.layoutKey)
        LinearLayout layoutKey;

        public QuestionSubmitHolder(View itemView) {
            super(itemView);
        }

        public void buildData(QuestionBean questionBean) {
            // The title shows the server's message, with one button per next step below it.
            tvquestionTitle.setText(questionBean.getMainQuestionCheckBean().getMessage());
            for (int i = 0; i < questionBean.getMainQuestionCheckBean().getNext_steps().size(); i++) {
                MainQuestionCheckBean.NextStepsBean next_steps = questionBean.getMainQuestionCheckBean().getNext_steps().get(i);
                View view = View.inflate(mContext, R.layout.layout_text_choices_bean, null);
                CineTextView tvChoices = view.findViewById(R.id.tvChoices);
                tvChoices.setText(next_steps.getText());
                tvChoices.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An "article" step opens only when its id is positive, then closes the
                        // activity. An article step with id 0, or any action type other than
                        // "article" or "close", does nothing.
                        if (next_steps.getAction_type().equals("article") && next_steps.getArticle_id() > 0) {
                            openWebView(mContext, new WebBean(next_steps.getArticle_id(), HttpConfig.URL_ARTICLES, null));
                            ((QuestionActivity) mContext).finish();
                        }

                        if (next_steps.getAction_type().equals("close")) {
                            ((QuestionActivity) mContext).finish();
                        }
                    }
                });

                if (view.getParent() == null) {
                    layoutKey.addView(view);
                }
            }
        }
    }


}

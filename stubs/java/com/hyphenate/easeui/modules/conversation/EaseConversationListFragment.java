// Stand-in for EaseIMKit's com.hyphenate.easeui.modules.conversation.EaseConversationListFragment
// (customized fork: search and clearing of the shown list).
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The conversation list in a vertical root (llRoot) that subclasses may add views to.
 */
public class EaseConversationListFragment extends Fragment {

    protected Context mContext;
    protected LinearLayout llRoot;
    protected EaseConversationListLayout conversationListLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = requireContext();
        llRoot = new LinearLayout(mContext);
        llRoot.setOrientation(LinearLayout.VERTICAL);
        conversationListLayout = new EaseConversationListLayout(mContext);
        llRoot.addView(conversationListLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        initView(savedInstanceState);
        return llRoot;
    }

    public void initView(@Nullable Bundle savedInstanceState) {
        conversationListLayout.setOnItemClickListener(this::onItemClick);
    }

    public void onItemClick(View view, int position) {
    }

    /** Reloads the list (a screen that is no longer shown ignores it). */
    public void onRefresh() {
        if (isAdded() && conversationListLayout != null) {
            conversationListLayout.loadData(null);
        }
    }

    public void clearConversationLis() {
        conversationListLayout.clear();
    }

    public void seachConversationLis(String keyword) {
        conversationListLayout.loadData(keyword);
    }

    public void clearSeach() {
        conversationListLayout.loadData(null);
    }
}

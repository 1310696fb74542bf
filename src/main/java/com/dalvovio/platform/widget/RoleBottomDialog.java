/*
 * A bottom-sheet fragment for choosing a role. It builds a BottomSheetDialog from the role layout,
 * which holds a close icon and a list, and falls back to the default dialog when there is no
 * activity. The nested adapter and view holder inflate the role row layout and look up its avatar,
 * role and nickname views.
 */
package com.dalvovio.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalvovio.platform.R;

public class RoleBottomDialog extends BottomSheetDialogFragment {

    private Context context;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no activity there is no context for the themed sheet, so the default dialog is
        // returned.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(),
                com.hyphenate.easeui.R.style.Theme_MaterialComponents_BottomSheetDialog);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.layout_role_manage, null);

        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        RecyclerView rvList = dialog.findViewById(R.id.rv_list);

        // The content must be set before getLayoutParams is read. A view inflated with a null root
        // has no layout params until the sheet adds it.
        bottomSheetDialog.setContentView(dialog);
        ViewGroup.LayoutParams layoutParams = dialog.getLayoutParams();
        // Wrap-content height lets the sheet size itself to the list instead of filling its
        // container.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.setLayoutParams(layoutParams);

        Window dialogWindow = bottomSheetDialog.getWindow();
        if (dialogWindow != null) {
            // The window is null when the dialog has none, so the animation style is only applied
            // when a window exists.
            dialogWindow.setWindowAnimations(R.style.dialog_bottom);
        }

        return bottomSheetDialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public class RoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        RoleBottomDialog dialog;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false gives the row the list's layout params and
            // leaves attaching the row to RecyclerView.
            View view = LayoutInflater.from(dialog.context).inflate(R.layout.item_select_role_nickname, parent, false);
            return new RoleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }

    /**
     * Declared static so it holds no reference to the fragment. The row's views are looked up once
     * per holder.
     */
    public static class RoleViewHolder extends RecyclerView.ViewHolder {

        public RoleViewHolder(@NonNull View itemView) {
            super(itemView);

            HeaderCircleView hcv = itemView.findViewById(R.id.hcv_avatar);
            TextView tvRole = itemView.findViewById(R.id.tv_role);
            TextView tvNickname = itemView.findViewById(R.id.tv_nickname);
        }
    }
}

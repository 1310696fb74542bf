package com.dalvovio.platform.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A sheet at the bottom of the screen, full width, showing the given view. With inputs true the
 * window makes room for the soft keyboard and shows it, for sheets holding text fields.
 */
public class BtnBottomDialog extends DialogFragment {

	private final View contentView;
	private final boolean inputs;
	private OnDismissListener onDismissListener;

	public BtnBottomDialog(View contentView, boolean inputs) {
		this.contentView = contentView;
		this.inputs = inputs;
	}

	/** Used by the system to bring the sheet back after a rotation or a restore; it has no view then. */
	public BtnBottomDialog() {
		this(null, false);
	}

	public void setOnDismissListener(OnDismissListener onDismissListener) {
		this.onDismissListener = onDismissListener;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A sheet brought back without its view closes, as the screen that showed it is gone.
		if (contentView == null) {
			setShowsDialog(false);
			dismiss();
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Dialog dialog = new Dialog(requireActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (contentView.getParent() != null) {
			((ViewGroup) contentView.getParent()).removeView(contentView);
		}
		dialog.setContentView(contentView);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		if (inputs) {
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		}
		return dialog;
	}

	@Override
	public void onStart() {
		super.onStart();
		getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		super.onDismiss(dialog);
		if (onDismissListener != null) {
			onDismissListener.onDismiss();
		}
	}

	public interface OnDismissListener {
		void onDismiss();
	}
}

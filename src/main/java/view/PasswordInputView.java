/*
 * An edit field for a numeric password: the constructor limits input to digits, masks what is
 * typed, and stops accepting characters after the sixth.
 */
package view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field of a 6-digit pay password: digits only, shown as dots.
 */
public class PasswordInputView extends AppCompatEditText {

	public PasswordInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
	}
}

/*
 * Checks user input and shows a toast itself when the input fails, so callers only branch on the
 * boolean. Most checks return true when the input is bad; isPhone and isValidDate return true when
 * it is good.
 */
package utils;

import android.widget.EditText;
import android.widget.Toast;

import com.dalvovio.platform.IMApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Input checks that show their own toast.
 */
public class TextUtil {

	/**
	 * True (and the toast) when the field is empty after trimming.
	 */
	public static boolean isEtNull(EditText editText, String toast) {
		// Trimming makes a field of only spaces count as empty; the overload without a toast does
		// not trim.
		if (editText.getText().toString().trim().length() == 0) {
			Toast.makeText(editText.getContext(), toast, Toast.LENGTH_SHORT).show();
			return true;
		}
		return false;
	}

	/**
	 * True (and the toast) when the text is null or empty after trimming.
	 */
	public static boolean isStringNull(String text, String toast) {
		if (text == null || text.trim().length() == 0) {
			// Uses the application context because no view is available here.
			Toast.makeText(IMApplication.getAppContext(), toast, Toast.LENGTH_SHORT).show();
			return true;
		}
		return false;
	}

	/**
	 * True (and the toast) when no password digit was entered.
	 */
	public static boolean isPwdNull(String pwd, String toast) {
		if (pwd == null || pwd.length() == 0) {
			Toast.makeText(IMApplication.getAppContext(), toast, Toast.LENGTH_SHORT).show();
			return true;
		}
		return false;
	}

	/**
	 * True for an 11-digit mainland mobile number; otherwise false with a toast.
	 */
	public static boolean isPhone(String phone) {
		// The number must be eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
		// A number whose second digit is 2 fails.
		if (phone != null && phone.trim().matches("^1[3-9]\\d{9}$")) {
			return true;
		}
		Toast.makeText(IMApplication.getAppContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
		return false;
	}

	/**
	 * True when the field is empty (no toast).
	 */
	public static boolean isEtNull(EditText editText) {
		return editText.getText().length() == 0;
	}

	/**
	 * True for a real calendar date written yyyy-MM-dd.
	 */
	public static boolean isValidDate(String date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// Strict parsing rejects impossible dates such as the 30th of February instead of rolling
		// them into March.
		format.setLenient(false);
		try {
			// The length check rejects forms with one-digit months or days, which the parser would
			// still accept. It also rejects text after the tenth character, since parse reads only
			// the leading date.
			return date != null && date.trim().length() == 10 && format.parse(date.trim()) != null;
		} catch (ParseException e) {
			return false;
		}
	}
}

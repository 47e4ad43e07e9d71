/*
 * Opens the Facebook SDK game-request dialog with a title, message and recipient list, and reports
 * the outcome as a numeric state. show passes the callback handle to a DialogHelper before opening
 * the dialog. The SDK's FacebookCallback methods then trigger success 0, cancel 1 or error 2
 * through it.
 */
package iscool.external.facebook;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog.Result;

import java.util.List;

class GameRequestDialog implements FacebookCallback<Result>
{
	public GameRequestDialog(Activity activity, CallbackManager callbackManager)
	{
		_dialog = new com.facebook.share.widget.GameRequestDialog(activity);
		_dialog.registerCallback(callbackManager, this);
	}

	public void show(String title, String message, List<String> targetFriendIDs,
		long callbacks)
	{
		_helper.configure(callbacks);
		GameRequestContent content = new GameRequestContent.Builder().
		setTitle(title).setMessage(message).
		setTo(TextUtils.join(",", targetFriendIDs)).build();
		_dialog.show(content);
	}

	@Override
	public void onSuccess(Result result)
	{
		_helper.trigger(StateIfSuccess);
	}

	@Override
	public void onCancel()
	{
		_helper.trigger(StateIfCancel);
	}

	@Override
	public void onError(FacebookException error)
	{
		_helper.trigger(StateIfError);
	}

	private final DialogHelper _helper = new DialogHelper();
	private final com.facebook.share.widget.GameRequestDialog _dialog;

	private static final int StateIfSuccess = 0;
	private static final int StateIfCancel = 1;
	private static final int StateIfError = 2;
}

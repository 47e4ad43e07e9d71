/*
 * Forwards callback configuration and state codes unchanged to a CallbackHelper instance it owns.
 */
package iscool.external.facebook;

import iscool.jni.CallbackHelper;

class DialogHelper
{
	public void configure(long callbacks)
	{
		_helper.configure(callbacks);
	}

	public void trigger(int state)
	{
		_helper.trigger(state);
	}

	private CallbackHelper _helper = new CallbackHelper();
}

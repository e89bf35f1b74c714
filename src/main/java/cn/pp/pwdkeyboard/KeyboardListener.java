package cn.pp.pwdkeyboard;

/** Receives the keys of the PIN keypad that KeyboardBuilder builds. */
public interface KeyboardListener {
	void onConfirm();

	/** 1 is the delete button, 2 the clear icon. */
	void onFunctionKey(int key);

	/**
	 * Called once per digit key, with the digit as text.
	 */
	void onInput(String digit);
}

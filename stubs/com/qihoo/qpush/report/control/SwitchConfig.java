// Stand-in for the statistics SDK's switch bits from the control config ("l"): -1 is unset, which enables all.
package com.qihoo.qpush.report.control;

public class SwitchConfig {
	private final long flags;

	public SwitchConfig(long flags) {
		this.flags = flags;
	}

	public boolean isUnset() {
		return flags == -1L;
	}

	public long getFlags() {
		return flags;
	}

	/** Whether switch bit number bit (11 activity, 12 terminate, 16 event, 17 social, 19 live, 20 play) is on. */
	public boolean isEnabled(int bit) {
		return isUnset() || (flags >> bit & 1L) == 1L;
	}
}

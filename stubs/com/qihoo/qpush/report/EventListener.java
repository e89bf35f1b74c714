// Stand-in for the statistics SDK's event listener type, which event calls pass through to EventBuilder.
package com.qihoo.qpush.report;

public interface EventListener {
}

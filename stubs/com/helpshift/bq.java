// Stand-in for the Helpshift support SDK's metadata callback (its own obfuscated name bq): the SDK asks it for
// the custom data that goes with a conversation.
package com.helpshift;

import java.util.HashMap;

public interface bq {
	HashMap a();
}

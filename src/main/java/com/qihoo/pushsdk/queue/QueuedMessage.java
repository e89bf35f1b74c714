/*
 * Wraps a pending outgoing packet with its key, timeout, send callback, sent flag and timestamp,
 * ordered newest first by timestamp. buildKey derives the key stored in content from a message.
 * buildPrefix maps commands 6, 7 and 1 to the key forms of commands 2, 5 and 0, so a later message
 * can be matched against queued keys.
 */
package com.qihoo.pushsdk.queue;

import com.qihoo.pushsdk.message.PushMessage;

public class QueuedMessage implements Comparable{
    private static final String TAG = QueuedMessage.class.getSimpleName();

    private static int sVersion = 200;
    public static final int PRIORITY;
    static {
        sVersion = 201;
        PRIORITY = 201;
    }

    /**
     * Neither constructor sets this, so it stays 0 until the owner assigns it.
     */
    public long timestamp;
    public final long timeout;
    public final SendCallback callback;
    public final String content;
    public boolean sent = false;

    public QueuedMessage(PushMessage message, long timeout, SendCallback callback) {
        this(buildKey(message), timeout, callback);
    }

    public QueuedMessage(String packetKey, long timeout, SendCallback callback) {
        this.content = packetKey;
        this.timeout = timeout;
        this.callback = callback;
    }

    /**
     * 生成key
     * @param message   消息
     * @return          key
     */
    public static String buildKey(PushMessage message) {
        // Commands 2 and 5 give the command, a colon and the second @-separated part of a string
        // read from the message; command 0 gives 0; any other command gives an empty key. For
        // example, command 5 with x@abc gives 5:abc, and without an @ it gives just 5:.
        StringBuilder key = new StringBuilder();

        int command = message.getCommand();
        switch (command) {
            case 2:

            case 5: {
                key.append(command + ":");
                String taskKey = message.getString("");
                String[] kv = taskKey.split("@");
                if (kv.length > 1) {
                    key.append(kv[1]);
                }
                break;
            }

            case 0: {
                key.append(command);
                break;
            }
        }

        return key.toString();
    }

    /**
     * 生成key前缀
     * @param message   消息
     * @return          key前缀
     */
    public static String buildPrefix(PushMessage message) {
        StringBuilder keyPrefix = new StringBuilder();
        int command = message.getCommand();
        // Command 6 with result abc gives 2:abc, the same as the key buildKey gives a command-2
        // message whose string is x@abc. A null result leaves just 2:.
        if (command == 6) {
            keyPrefix.append("2:");
            String result = message.getString("");
            if (result != null) {
                keyPrefix.append(result);
            }
        } else if (command == 7) {
            keyPrefix.append("5:");
            String result = message.getString("");
            if (result != null) {
                keyPrefix.append(result);
            }
        } else if (command == 1) {
            keyPrefix.append(0);
        }

        return keyPrefix.toString();
    }

    public int compareByTime(QueuedMessage another) {
        // Returns -1 when this timestamp is later, so sorting puts the newest message first.
        return this.timestamp - another.timestamp > 0 ? -1 : 1;
    }

    @Override
    public int compareTo(Object o) {
        return compareByTime((QueuedMessage) o);
    }
}

/*
 * Event priority level; StatAgent's public event methods always pass L5.
 */
package com.qihoo.qpush.report;

/**
 * 日志的优先级，默认：L5
 */
public enum Priority {
    L1,
    L5,
    L9
}

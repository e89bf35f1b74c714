/*
 * Reporting mode sent with each event; StatAgent's event methods pass A.
 */
package com.qihoo.qpush.report;

/**
 * 上报的模式
 */
public enum Mode {
    A,
    B
}

package com.android.business.entity;

/**
 * A storage order.
 */
public class OrderInfo {
}

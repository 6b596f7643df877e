package com.android.business.entity.passenger;

/**
 * A passenger flow rule.
 */
public class PassengerRuleInfo {
}

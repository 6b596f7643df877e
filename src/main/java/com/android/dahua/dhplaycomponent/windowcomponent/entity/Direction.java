package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * Direction of a slide or a PTZ move on a cell. Unkown_Value means no direction.
 */
public enum Direction {
    /**
     * showDictionPic places the picture by these names, reading a Left or Right prefix and an up
     * or down suffix, so renaming a value moves its picture.
     */
    Unkown_Value,
    Left,
    Right,
    Up,
    Down,
    Left_up,
    Right_up,
    Left_down,
    Right_down
}

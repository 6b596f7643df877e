package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu rights of the user: the keys of the modules the user may open.
 */
public class MenuRightInfo {
    /**
     * Starts empty rather than null, so hasMenuRight can call contains on it straight away.
     */
    public List<String> moduleKeys = new ArrayList<>();
}

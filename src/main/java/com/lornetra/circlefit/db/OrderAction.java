package com.lornetra.circlefit.db;

import java.util.List;

/**
 * One queued BLE order: its name (for example "IN_BODY" or "QUICK_LOGIN") and the commands sent
 * for it, in order. BleHelper works through the list it gets from getList, removing each command
 * once answered, so the list is kept as given and not copied.
 */
public class OrderAction {

    private String order;
    private List<BleAction> list;

    public OrderAction(String order, List<BleAction> list) {
        this.order = order;
        this.list = list;
    }

    public List<BleAction> getList() {
        return list;
    }
}

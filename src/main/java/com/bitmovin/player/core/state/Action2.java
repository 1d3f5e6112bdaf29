/*
 * Base action type carrying a list of child actions, which the store dispatches after dispatching
 * the parent.
 */
package com.bitmovin.player.core.state;

import java.util.List;

import vn.f_2;

public abstract class Action2 {

    private final List<Action2> children;

    private Action2() {
        this.children = hn.x_2.h;
    }

    public List<Action2> getChildren() {
        return this.children;
    }

    public Action2(f_2 marker) {
        this();
    }
}

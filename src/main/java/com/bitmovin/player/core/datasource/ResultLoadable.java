/*
 * A ParsingLoadable copied from another one, including its current result, whose result can then
 * be swapped through replaceResult without touching the original.
 */
package com.bitmovin.player.core.datasource;

import le.ParsingLoadable;

public class ResultLoadable<T> extends ParsingLoadable<T> {

    public ResultLoadable(ParsingLoadable<T> loadable) {
        super(loadable.dataSource, loadable.dataSpec, loadable.type, loadable.parser, loadable.loadTaskId);
        this.result = loadable.getResult();
    }

    public void replaceResult(T newResult) {
        result = newResult;
    }
}

// Stands in for LitePal's FluentQuery: a where clause with its arguments, an order and a limit, run by find().
package org.litepal;

import org.litepal.crud.LitePalSupport;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] args;
    private String order;
    private String limit;

    FluentQuery(String[] conditions) {
        where = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    /**
     * Returns a new mutable list of the matching rows.
     */
    public <T> List<T> find(Class<T> modelClass) {
        return LitePalSupport.find(modelClass, where, args, order, limit);
    }
}

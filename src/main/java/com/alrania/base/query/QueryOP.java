/*
 * Comparison operators a QueryField can apply; EQUAL is the default.
 */
package com.alrania.base.query;

/**
 * 查询条件运算符
 */
public enum QueryOP {
    EQUAL, NOT_EQUAL, LIKE, GREAT_EQUAL, LESS_EQUAL, IN
}

/*
 * Checks that Drawables declares exactly the same public field names with the same int values as
 * R.drawable, comparing two sorted maps built by reflection.
 */
package com.movie.bjmovieinformation;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class DrawablesTest {

    private static Map<String, Integer> values(Class<?> type) throws IllegalAccessException {
        Map<String, Integer> values = new TreeMap<>();
        // getInt(null) works only for static int fields; any other public field makes the test
        // fail with an exception.
        for (Field field : type.getFields())
            values.put(field.getName(), field.getInt(null));
        return values;
    }

    @Test
    public void generatedDrawablesKeepTheNumbersOfDrawables() throws Exception {
        assertEquals(values(Drawables.class), values(R.drawable.class));
    }
}

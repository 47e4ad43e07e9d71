// Stand-in for the Miviro logger: the log server can't be had, so each message is logged locally,
// one line at its level, with the custom fields and the context's public fields.
package io.miviro.android;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class Logger
{
    Logger(String apiKey, String name)
    {
        Log.i(TAG, "logger " + name + " built with key " + apiKey);
    }

    public void addField(String key, String value)
    {
        _fields.put(key, value);
    }

    public void e(String message, Object context)
    {
        Log.e(TAG, line(message, context));
    }

    public void w(String message, Object context)
    {
        Log.w(TAG, line(message, context));
    }

    public void d(String message, Object context)
    {
        Log.d(TAG, line(message, context));
    }

    public void i(String message, Object context)
    {
        Log.i(TAG, line(message, context));
    }

    private String line(String message, Object context)
    {
        Map<String, Object> values = new LinkedHashMap<>();
        try
        {
            for (Field field : context.getClass().getFields())
            {
                field.setAccessible(true);
                values.put(field.getName(), field.get(context));
            }
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
        return message + " fields=" + _fields + " context=" + values;
    }

    private static final String TAG = "Miviro";
    private final Map<String, String> _fields = new LinkedHashMap<>();
}

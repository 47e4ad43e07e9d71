/*
 * Holds one process-wide Miviro logger and routes log records to it. init must run first, since
 * every other method dereferences the static logger. logMessage picks the logger method from a
 * one-letter level and attaches the source location as a context object. logError always logs at
 * error level and adds a category and a code.
 */
package iscool.external.miviro;

import io.miviro.android.Logger;
import io.miviro.android.LoggerBuilder;

public class MiviroService
{
    public static void init(String apiKey, String applicationName)
    {
        _logger = new LoggerBuilder().init(apiKey)
                                     .withName(applicationName)
                                     .disableLegacyLogging()
                                     .build();
    }

    public static void setCustomField(String key, String value)
    {
        _logger.addField(key, value);
    }

    public static void logMessage(String logLevel, String reporter, String origin, String file, long line, String message)
    {
        MessageContext context = new MessageContext();

        context.reporter = reporter;
        context.origin = origin;
        context.file = file;
        context.line = line;
        // Only "E", "W" and "D" match exactly; any other level, including lowercase letters, falls
        // back to info. A null logLevel makes the string switch throw a NullPointerException.
        switch(logLevel){
            case "E":
                _logger.e(message, context);
                break;
            case "W":
                _logger.w(message, context);
                break;
            case "D":
                _logger.d(message, context);
                break;
            default:
                _logger.i(message, context);
                break;
        }
    }

    public static void logError(String reporter, String origin, String file, long line, String category, long code, String message)
    {
        ErrorContext context = new ErrorContext();
        
        context.reporter = reporter;
        context.origin = origin;
        context.file = file;
        context.line = line;
        context.category = category;
        context.code = code;
        _logger.e(message, context);
    }

    private static Logger _logger;

    /**
     * Plain public-field holders that go to the logger as the context of each record; ErrorContext
     * repeats these fields and adds category and code.
     */
    private static class MessageContext
    {
        public String reporter;
        public String origin;
        public String file;
        public long line;
    }

    private static class ErrorContext
    {
        public String reporter;
        public String origin;
        public String file;
        public long line;
        public String category;
        public long code;
    }
}

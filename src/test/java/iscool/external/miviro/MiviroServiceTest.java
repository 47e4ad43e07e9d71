/*
 * Checks under Robolectric that MiviroService writes to the "Miviro" log tag at the level mapped
 * from each one-letter code, with the custom fields and the call context appended to the message.
 * The expected text is checked exactly for the error cases only.
 */
package iscool.external.miviro;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.solvaro.skp.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MiviroServiceTest extends AppTestCase
{
    /**
     * Returns the text of the first captured "Miviro" entry at that level that starts with the
     * message plus a space. get() throws when no entry matches, so the calls that ignore the
     * result still fail the test.
     */
    private static String line(int level, String message)
    {
        return ShadowLog.getLogsForTag("Miviro").stream()
            .filter(item -> item.type == level && item.msg.startsWith(message + " "))
            .findFirst().get().msg;
    }

    @Test
    public void logsMessagesAtTheirLevelWithCustomFields()
    {
        start();
        MiviroService.setCustomField("player", "p1");
        MiviroService.logMessage("E", "game", "net", "a.cpp", 12, "e1");
        MiviroService.logMessage("W", "game", "net", "a.cpp", 12, "w1");
        MiviroService.logMessage("D", "game", "net", "a.cpp", 12, "d1");
        MiviroService.logMessage("V", "game", "net", "a.cpp", 12, "v1");

        assertEquals("e1 fields={player=p1} context={reporter=game, origin=net, file=a.cpp, line=12}",
                     line(Log.ERROR, "e1"));
        line(Log.WARN, "w1");
        line(Log.DEBUG, "d1");
        // A "V" message is expected at INFO, not at VERBOSE.
        line(Log.INFO, "v1");
    }

    @Test
    public void logsErrorsWithCategoryAndCode()
    {
        start();
        MiviroService.logError("game", "net", "a.cpp", 7, "http", 404, "boom");
        // The category and code follow the line in the context, and the fields come out empty in
        // this test.
        assertEquals("boom fields={} context={reporter=game, origin=net, file=a.cpp, line=7, category=http, code=404}",
                     line(Log.ERROR, "boom"));
    }
}

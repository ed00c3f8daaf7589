/*
 * Sends log messages to the Android log under tags derived from logger names, and connects
 * java.util.logging loggers to an Android handler. Known OkHttp logger names map to fixed tags
 * through a read-only table built once. Other names are cut down to a valid tag length. Long
 * messages are split by line and by size so the Android log does not cut them off.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LogSupport {
   /**
    * Records loggers that have already been set up, so each one gets the handler at most once even
    * across threads.
    */
   public static final CopyOnWriteArraySet loggers = new CopyOnWriteArraySet();
   public static final Map loggerNames;

   static {
      Map names = new LinkedHashMap();
      String loggerName = null;
      Package clientPackage = HttpClient.class.getPackage();
      if (clientPackage != null) {
         loggerName = clientPackage.getName();
      }

      if (loggerName != null) {
         names.put(loggerName, "OkHttp");
      }

      loggerName = HttpClient.class.getName();
      names.put(loggerName, "");
      loggerName = Http2Frames.class.getName();
      names.put(loggerName, "");
      loggerName = TaskScheduler.class.getName();
      names.put(loggerName, "okhttp.TaskRunner");
      loggerName = "okhttp3.mockwebserver.MockWebServer";
      names.put(loggerName, "okhttp.MockWebServer");
      loggerNames = CollectionUtils.toReadOnlyMap(names);
   }

   public static void logMessage(int priority, String loggerName, String message, Throwable throwable) {
      String tag = (String)loggerNames.get(loggerName);
      if (tag == null) {
         // Names not in the table become tags made of their first 23 characters, the Android tag
         // length limit.
         tag = StringUtils.take(23, loggerName);
      }

      if (Log.isLoggable(tag, priority)) {
         if (throwable != null) {
            // The stack trace is appended as extra lines, so it is split and logged like the
            // message body.
            message = message + "\n" + Log.getStackTraceString(throwable);
         }

         // Logs each line separately, in chunks of at most 4000 characters.
         int length = message.length();
         int start = 0;
         while (start < length) {
            int lineEnd = StringUtils.indexOf(message, '\n', start, 4);
            if (lineEnd == -1) {
               lineEnd = length;
            }

            while (true) {
               // For example, a 9000-character line with no newline is printed as pieces 0–4000,
               // 4000–8000 and 8000–9000.
               int end = Math.min(lineEnd, start + 4000);
               Log.println(priority, tag, message.substring(start, end));
               if (end >= lineEnd) {
                  // Adding 1 skips the newline itself, so no piece begins with it.
                  start = end + 1;
                  break;
               }

               start = end;
            }
         }
      }
   }

   public static void configureLogger(String loggerName, String tag) {
      Logger logger = Logger.getLogger(loggerName);
      CopyOnWriteArraySet configured = loggers;
      if (configured.add(logger)) {
         // Turning off parent handlers stops each record from also reaching the root logger's
         // output.
         logger.setUseParentHandlers(false);
         Level level;
         // The level follows Android loggability: debug (3) enables FINE, info (4) enables INFO,
         // and anything else keeps WARNING.
         if (Log.isLoggable(tag, 3)) {
            level = Level.FINE;
         } else if (Log.isLoggable(tag, 4)) {
            level = Level.INFO;
         } else {
            level = Level.WARNING;
         }

         logger.setLevel(level);
         logger.addHandler(AndroidLogHandler.INSTANCE);
      }
   }
}

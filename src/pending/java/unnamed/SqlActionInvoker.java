/*
 * Callback whose behaviour is chosen by kind, applied to one int and one string. Kinds 0 to 6 cast
 * the argument to ParamBundle and write the pair under event keys. Kinds 7 and 8, and every other
 * value, cast it to on8 and run one SQL statement bound with workSpecId and generation. Kind 7
 * returns a yo9 or null, while the other kinds return dea.a. Any throwable is rethrown unchanged.
 */
package unnamed;

public final class SqlActionInvoker implements w44 {
    /**
     * Values 0 to 8 have their own case; any other value, including a negative one, takes the
     * stop_reason update in default.
     */
    public final int kind;
    /**
     * Depending on kind, this is written as a book, quest or drama id, a coin value, a generation,
     * or a stop reason.
     */
    public final int generation;
    /**
     * Depending on kind, this is written as a tab index, button label, frame label, currency or
     * work spec id.
     */
    public final String workSpecId;

    public SqlActionInvoker(int generation, String workSpecId, int kind) {
        this.kind = kind;
        this.generation = generation;
        this.workSpecId = workSpecId;
    }

    /**
     * Sets the same three fields as the constructor above; only the order of the first two
     * parameters differs, and kind is last in both.
     */
    public SqlActionInvoker(String workSpecId, int generation, int kind) {
        this.kind = kind;
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            dea result = dea.a;

            switch (kind) {
                case 0: {
                    ParamBundle firebaseParams = (ParamBundle) value;
                    // getClass() makes a null argument fail with NullPointerException before
                    // anything is written.
                    firebaseParams.getClass();
                    firebaseParams.putIntValue(generation, "book_id");
                    firebaseParams.putStringValue("tabindex", workSpecId);
                    return result;
                }

                case 1: {
                    ParamBundle firebaseParams = (ParamBundle) value;
                    firebaseParams.getClass();
                    firebaseParams.putIntValue(generation, "book_id");
                    firebaseParams.putStringValue("tabindex", workSpecId);
                    return result;
                }
                case 2: {
                    ParamBundle firebaseParams = (ParamBundle) value;
                    firebaseParams.getClass();
                    firebaseParams.putIntValue(generation, "book_id");
                    firebaseParams.putStringValue("tabindex", workSpecId);
                    return result;
                }
                case 3: {
                    ParamBundle firebaseParams = (ParamBundle) value;
                    firebaseParams.getClass();
                    firebaseParams.putIntValue(generation, "quest_id");
                    firebaseParams.putStringValue("buttonlabel", workSpecId);
                    return result;
                }

                case 4: {
                    ParamBundle firebaseParams = (ParamBundle) value;
                    firebaseParams.getClass();
                    firebaseParams.putIntValue(generation, "book_id");
                    // Unlike cases 0 to 2, tabindex is put directly into the values map rather
                    // than through putStringValue.
                    firebaseParams.values.put("tabindex", workSpecId);
                    return result;
                }

                case 5: {
                    ParamBundle firebaseParams = (ParamBundle) value;
                    firebaseParams.getClass();
                    firebaseParams.putIntValue(generation, "drama_id");
                    firebaseParams.putStringValue("frame_label", workSpecId);
                    return result;
                }

                case 6: {
                    ParamBundle firebaseParams = (ParamBundle) value;
                    firebaseParams.getClass();
                    // This case alone writes a fixed content_id; generation becomes coin_value and
                    // workSpecId becomes currency.
                    firebaseParams.putStringValue("content_id", "コイン");
                    firebaseParams.putIntValue(generation, "coin_value");
                    firebaseParams.putStringValue("currency", workSpecId);
                    return result;
                }

                case 7: {
                    on8 db = (on8) value;
                    db.getClass();
                    String sql = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?";
                    // workSpecId is bound at index 1 and generation at index 2, matching the
                    // placeholder order in the query.
                    tn8 stmt = db.U(sql);
                    yo9 info;
                    try {
                        stmt.w(1, workSpecId);
                        stmt.bindLong(2, (long) generation);

                        // Column positions are looked up by name through MathUtils.m, so the
                        // query's column order does not matter.
                        int colWorkSpecId = MathUtils.m(stmt, "work_spec_id");
                        int colGeneration = MathUtils.m(stmt, "generation");
                        int colSystemId = MathUtils.m(stmt, "system_id");

                        // Only one row is read, and only when Q() returns true; otherwise the
                        // result is null. generation and system_id are read as long and narrowed
                        // to int.
                        if (stmt.Q()) {
                            String workSpecIdResult = stmt.E(colWorkSpecId);
                            int generationResult = (int) stmt.getLong(colGeneration);
                            int systemIdResult = (int) stmt.getLong(colSystemId);

                            info = new yo9(workSpecIdResult, generationResult, systemIdResult);
                        } else {
                            info = null;
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws.
                        stmt.close();
                    }
                    return info;
                }
                case 8: {
                    on8 db = (on8) value;
                    db.getClass();
                    // The override is set to Long.MAX_VALUE only on rows whose id and override
                    // generation both match the bound values.
                    String sql = "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
                    tn8 stmt = db.U(sql);
                    try {
                        stmt.w(1, workSpecId);
                        stmt.bindLong(2, (long) generation);
                        stmt.Q();
                    } finally {
                        stmt.close();
                    }
                    return result;
                }

                default: {
                    on8 db = (on8) value;
                    db.getClass();
                    String sql = "UPDATE workspec SET stop_reason=? WHERE id=?";
                    tn8 stmt = db.U(sql);
                    // Here generation is the stop_reason and is bound first, and the id comes
                    // second; this is the reverse of the binding order in cases 7 and 8.
                    long statusValue = (long) generation;
                    try {
                        stmt.bindLong(1, statusValue);
                        stmt.w(2, workSpecId);
                        stmt.Q();
                    } finally {
                        stmt.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler,
            // and the original throwable leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast never fails, so the throwable passes through as is while
        // invoke declares no checked exceptions.
        throw (T) thrown;
    }
}

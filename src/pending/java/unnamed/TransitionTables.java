package unnamed;

public abstract class TransitionTables {
   public static final xq6 transitionTable;

   static {
      wg1 source = yg1.e;
      at1 identity = new at1(source, source, 1);
      wg1 target = yg1.x;
      ct1 forward = new ct1(source, target, 0);
      ct1 backward = new ct1(target, source, 0);
      xq6 emptyTable = bz4.a;
      xq6 table = new xq6();
      // Keys pack the destination id into the upper bits and the source id into the lower six bits
      table.i(source.c | source.c << 6, identity);
      table.i(target.c << 6 | source.c, forward);
      table.i(source.c << 6 | target.c, backward);
      transitionTable = table;
   }
}

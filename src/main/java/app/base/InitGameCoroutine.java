package app.base;

@g.m.k.a.e_2(c = "com.android.common.BaseGA$initGame$2", f = "BaseGA.kt", l = {}, m = "invokeSuspend")
public final class InitGameCoroutine extends g.m.k.a.h_2 implements g.o.a.c_2<c.a.x, g.m.d_2<? super g.k>, Object> {

    public InitGameCoroutine(g.m.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final Object i(Object obj) {
        b.d.a.e.a.j0(obj);
        return g.k.a;
    }

    @Override
    public final Object e(c.a.x scope, g.m.d_2<? super g.k> completion) {
        g.o.b.d_2.e(completion, "completion");
        completion.d();
        g.k unit = g.k.a;
        b.d.a.e.a.j0(unit);
        return unit;
    }

    @Override
    public final g.m.d_2<g.k> f(Object obj, g.m.d_2<?> completion) {
        g.o.b.d_2.e(completion, "completion");
        return (g.m.d_2<g.k>) (g.m.d_2) new InitGameCoroutine(completion);
    }
}

/*
 * Builds an e_2 from the Application and OkHttpClient stored at construction, using a new e_2.a_2
 * builder on each call of a(). The builder gets five lists, of which only the fifth holds an
 * entry, a rebuilt options object, an ImageCacheFactory wrapped by ga0.f_2.b, and the client
 * wrapped in ga0.c_2; builder.a() then returns the result.
 */
package app.bootstrap;

import android.app.Application;

import c6.i_2;

import java.util.ArrayList;

import m5.e_2;
import m5.f_2;

import o5.o_2;

import okhttp3.OkHttpClient;

public final class ImageLoaderFactory implements f_2 {
    public final Application application;
    public final OkHttpClient okHttpClient;

    public ImageLoaderFactory(Application application, OkHttpClient okHttpClient) {
        this.application = application;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public final e_2 a() {
        Application app = application;
        OkHttpClient client = okHttpClient;
        e_2.a_2 builder = new e_2.a_2(app);
        ArrayList list = new ArrayList<>();
        ArrayList list2 = new ArrayList<>();
        ArrayList list3 = new ArrayList<>();
        ArrayList list4 = new ArrayList<>();
        ArrayList list5 = new ArrayList<>();
        list5.add(new o_2.a_2(false, 1));
        builder.e = new m5.b_2(i60.e_2.A(list), i60.e_2.A(list2), i60.e_2.A(list3), i60.e_2.A(list4), i60.e_2.A(list5), null);
        i_2 options = builder.f;
        // Copies fields a, b and d from the current options and sets the third field to false.
        builder.f = new i_2(options.a, options.b, false, options.d);
        builder.c_4 = ga0.f_2.b(new ImageCacheFactory(app));
        builder.d = new ga0.c_2<>(client);

        return builder.a();
    }
}

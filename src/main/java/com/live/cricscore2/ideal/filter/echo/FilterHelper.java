/*
 * Maps an index from 0 to 17 to a new InstaFilter subclass for the given context and stores it in
 * a shared static array. Each call builds a fresh instance, even when the slot is already filled,
 * and the new one replaces the earlier one. The array therefore holds only the last filter built
 * for each index. The class has a private constructor and is used only through its static method.
 */
package com.live.cricscore2.ideal.filter.echo;

import android.content.Context;

import com.live.cricscore2.ideal.filter.echo.insta.IF1977Filter;
import com.live.cricscore2.ideal.filter.echo.insta.IFAmaroFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFBrannanFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFEarlybirdFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFHefeFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFHudsonFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFInkwellFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFLomofiFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFLordKelvinFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFNashvilleFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFNormalFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFRiseFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFSierraFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFSutroFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFToasterFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFValenciaFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFWaldenFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFXproIIFilter;
import com.live.cricscore2.ideal.filter.echo.insta.InstaFilter;
import com.live.cricscore2.ideal.filter.echo.libs.GPUImageFilter;

public class FilterHelper extends GPUImageFilter {

    /**
     * Must equal the number of switch cases. The array is sized from it, and indices 0 to 17 are
     * the only valid ones.
     */
    public static final int FILTER_NUM = 18;
    /**
     * Created on the first call and shared by every caller and context afterwards.
     */
    private static InstaFilter[] filters;

    public static InstaFilter getFilter(Context context, int index) {
        if (filters == null) {
            filters = new InstaFilter[FILTER_NUM];
        }
        // Any index without a case leaves the slot unchanged. Index 18 or a negative index then
        // throws ArrayIndexOutOfBoundsException at the return.
        switch (index) {
            case 0:

                // For index 0 any Throwable during construction is swallowed. The slot then keeps
                // the previous instance, or null on the first call, and that value is returned.
                try {
                    filters[index] = new IFNormalFilter(context);
                } catch (Throwable throwable) {
                }

                break;
            case 1:
                filters[index] = new IFAmaroFilter(context);
                break;
            case 2:
                filters[index] = new IFRiseFilter(context);
                break;
            case 3:
                filters[index] = new IFHudsonFilter(context);
                break;
            case 4:
                filters[index] = new IFXproIIFilter(context);
                break;

            case 5:
                filters[index] = new IFSierraFilter(context);
                break;
            case 6:
                filters[index] = new IFLomofiFilter(context);
                break;
            case 7:
                filters[index] = new IFEarlybirdFilter(context);
                break;
            case 8:
                filters[index] = new IFSutroFilter(context);
                break;

            case 9:
                filters[index] = new IFToasterFilter(context);
                break;
            case 10:
                filters[index] = new IFBrannanFilter(context);
                break;
            case 11:
                filters[index] = new IFInkwellFilter(context);
                break;
            case 12:
                filters[index] = new IFWaldenFilter(context);
                break;
            case 13:
                filters[index] = new IFHefeFilter(context);
                break;
            case 14:
                filters[index] = new IFValenciaFilter(context);
                break;
            case 15:
                filters[index] = new IFNashvilleFilter(context);
                break;
            case 16:
                filters[index] = new IF1977Filter(context);
                break;
            case 17:
                filters[index] = new IFLordKelvinFilter(context);
                break;
        }
        // Returns the stored instance, which other callers also reach if they ask for the same
        // index before it is replaced.
        return filters[index];
    }

    private FilterHelper() {
    }

}

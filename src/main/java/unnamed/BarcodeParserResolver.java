/*
 * Picks a barcode result from a fixed set of RequestFactory parsers. With a non-null accessToken,
 * parseBarcode uses only the first parser, in the set's iteration order, whose getAccessToken
 * equals it. A missing parser or a null result then becomes BarcodeNotFound. With a null
 * accessToken, it calls createRequest on every parser before inspecting any result, then returns
 * the first BarcodeFound in that same order, or BarcodeNotFound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeParserResolver {
    /**
     * The iteration order of this set decides the winner when two parsers share a token or two
     * report BarcodeFound.
     */
    public final Set<RequestFactory> parsers;

    public BarcodeParserResolver(Set<RequestFactory> parsers) {
        Intrinsics.checkParameterIsNotNull(parsers, "parsers");
        this.parsers = parsers;
    }

    public final BarcodeResult3 parseBarcode(String accessToken, String weightBarcodeValue, List<String> correctBarcodes) {
        Intrinsics.checkParameterIsNotNull(weightBarcodeValue, "weightBarcodeValue");
        Intrinsics.checkParameterIsNotNull(correctBarcodes, "correctBarcodes");
        if (accessToken != null) {
            // Only the parser registered for the requested type is used.
            Object obj;
            Iterator<RequestFactory> iterator = this.parsers.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((RequestFactory) next).getAccessToken(), accessToken)) {
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            RequestFactory requestFactory = (RequestFactory) obj;
            if (requestFactory != null) {
                BarcodeResult3 parseBarcode = requestFactory.createRequest(weightBarcodeValue, correctBarcodes);
                if (parseBarcode != null) {
                    return parseBarcode;
                }
            }
            return BarcodeResult3.BarcodeNotFound.INSTANCE;
        }
        // Without a type, every parser is tried and the first match wins.
        Set<RequestFactory> set = this.parsers;
        // Every parser's createRequest runs here, including those after the one that will match,
        // because all results are collected before any is checked.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        for (RequestFactory requestFactory2 : set) {
            arrayList.add(requestFactory2.createRequest(weightBarcodeValue, correctBarcodes));
        }
        Object obj2;
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (it2.hasNext()) {
                Object next2 = it2.next();
                // A null from a parser fails this instanceof test, so it is skipped like any other
                // non-found result.
                if (((BarcodeResult3) next2) instanceof BarcodeResult3.BarcodeFound) {
                    obj2 = next2;
                    break;
                }
            } else {
                obj2 = null;
                break;
            }
        }
        BarcodeResult3 barcodeResult3 = (BarcodeResult3) obj2;
        if (barcodeResult3 != null) {
            return barcodeResult3;
        }
        return BarcodeResult3.BarcodeNotFound.INSTANCE;
    }
}

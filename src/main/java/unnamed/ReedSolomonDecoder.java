/*
 * Corrects a Reed–Solomon codeword in place over the GenericGF held in field. decode computes twoS
 * syndromes and returns 0 when all are zero. Otherwise runEuclidean turns the syndromes into an
 * error locator and evaluator, findErrorLocations searches the locator's roots, and
 * findErrorMagnitudes applies Forney's formula. Each magnitude is then combined into received at
 * its position. The return value is the number of corrected symbols; ChecksumException signals a
 * codeword that cannot be corrected.
 */
package unnamed;

import com.google.zxing.ChecksumException;

public final class ReedSolomonDecoder {

  public final GenericGF field;

  public ReedSolomonDecoder() {
    this.field = GenericGF.f;
  }

  public int decode(int[] received, int twoS, int[] erasures) throws ChecksumException {
    GenericGFPoly poly = new GenericGFPoly(field, received);
    int[] syndromeCoefficients = new int[twoS];
    boolean noError = true;
    for (int i = 0; i < twoS; i++) {
      int eval = poly.a(field.a(i + 1));
      // Syndromes are stored in reverse: with twoS = 4, the first value goes to index 3 and the
      // last to index 0.
      syndromeCoefficients[syndromeCoefficients.length - 1 - i] = eval;
      if (eval != 0) {
        noError = false;
      }
    }
    if (noError) {
      return 0;
    }
    GenericGFPoly knownErrors = field.a();
    if (erasures != null) {
      for (int erasure : erasures) {
        int b = field.a(received.length - 1 - erasure);
        // Add (1 - bx) term:
        GenericGFPoly term = new GenericGFPoly(field, new int[]{field.d(0, b), 1});
        knownErrors = knownErrors.b(term);
      }
    }
    GenericGFPoly syndrome = new GenericGFPoly(field, syndromeCoefficients);
    GenericGFPoly[] sigmaOmega =
        runEuclidean(field.b(twoS, 1), syndrome, twoS);
    GenericGFPoly sigma = sigmaOmega[0];
    GenericGFPoly omega = sigmaOmega[1];

    // The two arrays correspond index by index, so magnitude i belongs to location i.
    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);
    for (int i = 0; i < errorLocations.length; i++) {
      int position = received.length - 1 - field.c(errorLocations[i]);
      // A negative position means the location falls before the start of the codeword, which is
      // treated as uncorrectable.
      if (position < 0) {
        throw ChecksumException.getChecksumInstance();
      }
      received[position] = field.d(received[position], errorMagnitudes[i]);
    }
    return errorLocations.length;
  }

  public final GenericGFPoly[] runEuclidean(GenericGFPoly a, GenericGFPoly b, int R) throws ChecksumException {
    // Assume a's degree is >= b's
    if (a.a() < b.a()) {
      GenericGFPoly temp = a;
      a = b;
      b = temp;
    }

    GenericGFPoly rLast = a;
    GenericGFPoly r = b;
    GenericGFPoly tLast = field.c();
    GenericGFPoly t = field.a();

    // Run Euclidean algorithm until r's degree is less than R/2
    while (r.a() >= R / 2) {
      GenericGFPoly rLastLast = rLast;
      GenericGFPoly tLastLast = tLast;
      rLast = r;
      tLast = t;

      // Divide rLastLast by rLast, with quotient in q and remainder in r
      if (rLast.b()) {
        // Oops, Euclidean algorithm already terminated?
        throw ChecksumException.getChecksumInstance();
      }
      r = rLastLast;
      GenericGFPoly q = field.c();
      int denominatorLeadingTerm = rLast.b(rLast.a());
      int dltInverse = field.b(denominatorLeadingTerm);
      // Long division: the leading term of r is cancelled repeatedly by a scaled, shifted copy of
      // rLast until r is zero or of lower degree than rLast.
      while (r.a() >= rLast.a() && !r.b()) {
        int degreeDiff = r.a() - rLast.a();
        int scale = field.c(r.b(r.a()), dltInverse);
        q = q.a(field.b(degreeDiff, scale));
        r = r.c(rLast.a(degreeDiff, scale));
      }

      t = ((q.b(tLast)).c(tLastLast)).c();
    }

    int sigmaTildeAtZero = t.b(0);
    // A zero constant term in t has no inverse to normalise by, so decoding fails.
    if (sigmaTildeAtZero == 0) {
      throw ChecksumException.getChecksumInstance();
    }

    int inverse = field.b(sigmaTildeAtZero);
    return new GenericGFPoly[]{t.c(inverse), r.c(inverse)};
  }

  public final int[] findErrorLocations(GenericGFPoly errorLocator) throws ChecksumException {
    // This is a direct application of Chien's search
    int numErrors = errorLocator.a();
    int[] result = new int[numErrors];
    int e = 0;
    // Scanning stops early once numErrors roots are found. Finding fewer than numErrors, for
    // example one root for a degree-2 locator, throws.
    for (int i = 1; i < field.b() && e < numErrors; i++) {
      if (errorLocator.a(i) == 0) {
        result[e] = field.b(i);
        e++;
      }
    }
    if (e != numErrors) {
      throw ChecksumException.getChecksumInstance();
    }
    return result;
  }

  public final int[] findErrorMagnitudes(GenericGFPoly errorEvaluator, GenericGFPoly errorLocator, int[] errorLocations) {
    int errorLocatorDegree = errorLocator.a();
    int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
    for (int i = 1; i <= errorLocatorDegree; i++) {
      // Coefficient i of the locator is placed at index degree minus i, highest power first.
      formalDerivativeCoefficients[errorLocatorDegree - i] =
          field.c(i, errorLocator.b(i));
    }
    GenericGFPoly formalDerivative = new GenericGFPoly(field, formalDerivativeCoefficients);

    // This is directly applying Forney's Formula
    int s = errorLocations.length;
    int[] result = new int[s];
    for (int i = 0; i < s; i++) {
      int xiInverse = field.b(errorLocations[i]);
      int numerator = field.d(0, errorEvaluator.a(xiInverse));
      int denominator = field.b(formalDerivative.a(xiInverse));
      result[i] = field.c(numerator, denominator);
    }
    return result;
  }

}

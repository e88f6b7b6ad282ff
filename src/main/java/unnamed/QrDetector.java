package unnamed;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.qrcode.detector.FinderPatternFinder;

import java.util.Map;

/**
 * 负责从二维条码的图片中检测出二维条码的位置和大小。
 * <p>
 * Encapsulates logic that can detect a QR Code in an image, even if the QR Code is rotated or skewed, or partially obscured.
 */
public class QrDetector {

  public final BitMatrix image;

  /**
   * Holds the callback from the latest detect call, which findAlignment also reads.
   */
  public ResultPointCallback resultPointCallback;

  /**
   * Creates a detector for the given image.
   *
   * @param image 二维码图片
   */
  public QrDetector(BitMatrix image) {
    this.image = image;
  }

  /**
   * 检测一个二维码
   * Detects a QR Code in an image, simply.
   *
   * @param hints 可选的提示，可为 null
   * @return a {@link DetectorResult} encapsulating results of detecting a QR Code
   * @throws NotFoundException 未找到
   */
  public final DetectorResult detect(Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {

    // A hint value that is not a ResultPointCallback throws ClassCastException here.
    resultPointCallback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

    // 寻找三个定位点
    FinderPatternFinder finder = new FinderPatternFinder(image, resultPointCallback);
    DcTriplet triplet = finder.find(hints);

    return processFinderPatternInfo(triplet);
  }

  /**
   * 计算从起点经过终点的黑-白-黑长度，并在起点的反方向上继续测量，两段相加。
   * 反方向的终点超出图片时会被截到图片边缘。
   *
   * @param fromX 起点X
   * @param fromY 起点Y
   * @param toX 终点X
   * @param toY 终点Y
   * @return 计算得到的长度
   */
  public final float sizeOfBlackRunExtended(int fromX, int fromY, int toX, int toY) {

    // A NaN from either half makes the whole result NaN.
    float result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);

    // Mirror the end point through the start point, clamping to the image
    float fout = 1.0f;
    // Mirrors the end point through the start point. If that falls off the image, fout shrinks the
    // other axis by the same factor so the direction is kept. E.g. fromX 10 and toX 30 give j =
    // -10, so fout = 10/20 = 0.5 and j = 0.
    int j = fromX - (toX - fromX);
    if (j < 0) {
      fout = (float) fromX / (fromX - j);
      j = 0;
    } else if (j >= image.getWidth()) {
      fout = (float)(image.getWidth() - 1 - fromX) / (j - fromX);
      j = image.getWidth() - 1;
    }
    int k = (int) (fromY - (toY - fromY) * fout);

    fout = 1.0f;
    if (k < 0) {
      fout = (float) fromY / (fromY - k);
      k = 0;
    } else if (k >= image.getHeight()) {
      fout = (float)(image.getHeight() - 1 - fromY) / (k - fromY);
      k = image.getHeight() - 1;
    }
    j = (int) (fromX + (j - fromX) * fout);

    // Subtracts 1 because the start pixel is counted in both halves.
    return result + sizeOfBlackWhiteBlackRun(fromX, fromY, j, k) - 1.0f;

  }

  /**
   * 构建二维条码
   *
   * @param info 三个定位点
   * @return 取样后的位图和定位点
   * @throws NotFoundException 估算失败时
   */
  public final DetectorResult processFinderPatternInfo(DcTriplet info) throws NotFoundException, FormatException {

    // The triplet gives its points in the order bottom-left, top-left, top-right. Mixing them up
    // would mirror or rotate the sampled grid.
    ResultPoint topLeft = info.getSecond();
    ResultPoint topRight = info.getThird();
    ResultPoint bottomLeft = info.getFirst();

    // 估算模块的大小(size)
    float moduleSize = averageModuleSize(topLeft, topRight, bottomLeft);
    // Modules smaller than one pixel cannot be sampled, so detection stops here.
    if (moduleSize < 1.0f) throw NotFoundException.getNotFoundInstance();

    // 通过估算模块的大小来得到图片的尺寸。
    int dimension = computeDimension(topLeft, topRight, bottomLeft, moduleSize);
    Version provisionalVersion = Version.getProvisionalVersionForDimension(dimension);
    // Finder centers sit 3.5 modules in from each edge, so they lie dimension - 7 modules apart,
    // e.g. 21 gives 14.
    int modulesBetweenFpCenters = provisionalVersion.getDimension() - 7;

    // 其次，估算对齐图形的位置。找不到时不使用它。
    AlignmentPattern alignmentPattern = null;
    // Versions without alignment centers, such as dimension 21, skip the search entirely.
    if (provisionalVersion.getAlignmentPatternCenters().length > 0) {
      // Guess where a "bottom right" finder pattern would have been
      float bottomRightX = topRight.getX() - topLeft.getX() + bottomLeft.getX();
      float bottomRightY = topRight.getY() - topLeft.getY() + bottomLeft.getY();

      // Estimate that alignment pattern is closer by 3 modules
      // from the "bottom right" corner
      float correctionToTopLeft = 1.0f - 3.0f / (float) modulesBetweenFpCenters;
      int estAlignmentX = (int) (topLeft.getX() + correctionToTopLeft * (bottomRightX - topLeft.getX()));
      int estAlignmentY = (int) (topLeft.getY() + correctionToTopLeft * (bottomRightY - topLeft.getY()));

      // Expand search radius before giving up --- 不断扩大搜索范围，直到找到为止。
      for (int i = 4; i <= 16; i <<= 1) {
        try {
          alignmentPattern = findAlignment(moduleSize, estAlignmentX, estAlignmentY, (float) i);
          break;
        } catch (NotFoundException re) {
          // try next round
        }
      }
      // If we didn't find alignment pattern... well try anyway without it
    }

    // 最后，通过寻找的三个点来取样栅格图。
    PerspectiveTransform transform = createTransform(topLeft, topRight, bottomLeft, alignmentPattern, dimension);

    BitMatrix bits = sampleGrid(image, transform, dimension);

    ResultPoint[] points;
    if (alignmentPattern == null) {
      // Three points without an alignment pattern and four with one, always starting with
      // bottom-left.
      points = new ResultPoint[]{bottomLeft, topLeft, topRight};
    } else {
      points = new ResultPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
    }
    return new DetectorResult(bits, points);
  }

  /**
   * 通过对齐样式来创建图片转换器
   *
   * @param topLeft         左上的定位点
   * @param topRight        右上的定位点
   * @param bottomLeft      左下的定位点
   * @param alignmentPattern 对齐用的点，可为 null
   * @param dimension       样式的尺寸
   * @return 图片转换器
   */
  public static PerspectiveTransform createTransform(ResultPoint topLeft,
                                                      ResultPoint topRight,
                                                      ResultPoint bottomLeft,
                                                      ResultPoint alignmentPattern,
                                                      int dimension) {
    // Finder centers are 3.5 modules from the edges, e.g. dimension 21 maps them to 3.5 and 17.5.
    // An alignment center lies 3 modules further in, at 14.5.
    float dimMinusThree = (float) dimension - 3.5f;
    float bottomRightX;
    float bottomRightY;
    float sourceBottomRightX;
    float sourceBottomRightY;
    if (alignmentPattern != null) {
      bottomRightX = alignmentPattern.getX();
      bottomRightY = alignmentPattern.getY();
      sourceBottomRightX = sourceBottomRightY = dimMinusThree - 3.0f;
    } else {
      // Don't have an alignment pattern, just make up the bottom-right point ------ 不存在对齐点时，直接计算右下角的点。
      bottomRightX = (topRight.getX() - topLeft.getX()) + bottomLeft.getX();
      bottomRightY = (topRight.getY() - topLeft.getY()) + bottomLeft.getY();
      sourceBottomRightX = sourceBottomRightY = dimMinusThree;
    }

    // 创建矩阵转换器。
    return PerspectiveTransform.fromQuadrilaterals(
            3.5f,
            3.5f,
            dimMinusThree,
            3.5f,
            sourceBottomRightX,
            sourceBottomRightY,
            3.5f,
            dimMinusThree,
            topLeft.getX(),
            topLeft.getY(),
            topRight.getX(),
            topRight.getY(),
            bottomRightX,
            bottomRightY,
            bottomLeft.getX(),
            bottomLeft.getY()
    );
  }

  /**
   * 对源矩阵图片进行取样
   *
   * @param image       源矩阵图片
   * @param transform   矩阵变换
   * @param dimension   尺寸
   * @return            可供解码的位图
   * @throws NotFoundException 取样失败时
   */
  public static BitMatrix sampleGrid(BitMatrix image,
                                      PerspectiveTransform transform,
                                      int dimension) throws NotFoundException {

    GridSampler sampler = GridSampler.getInstance();
    // Samples one bit per module into a dimension by dimension grid.
    return sampler.sampleGrid(image, dimension, dimension, transform);
  }

  /**
   * 根据定位点之间的距离和模块大小计算二维码的尺寸
   *
   * @param topLeft         左上的定位点
   * @param topRight        右上的定位点
   * @param bottomLeft      左下的定位点
   * @param moduleSize      模块大小
   * @return 图片的尺寸
   * @throws NotFoundException 尺寸无效时
   */
  public static int computeDimension(ResultPoint topLeft,
                                      ResultPoint topRight,
                                      ResultPoint bottomLeft,
                                      float moduleSize) throws NotFoundException {

    int tltrCentersDimension = MathUtils.round(ResultPoint.distance(topLeft, topRight) / moduleSize);
    int tlblCentersDimension = MathUtils.round(ResultPoint.distance(topLeft, bottomLeft) / moduleSize);
    // Averages the two center-to-center spans in modules, then adds 7 for the 3.5 modules beyond
    // each center.
    int dimension = ((tltrCentersDimension + tlblCentersDimension) / 2) + 7;
    // Valid sizes are 17 + 4 × version, which is 1 mod 4. So 24 becomes 25 and 26 becomes 25,
    // while 27 could round either way and is rejected.
    switch (dimension & 0x03) { // mod 4
      case 0:
        dimension++;
        break;
      // 1? do nothing
      case 2:
        dimension--;
        break;
      case 3:
        throw NotFoundException.getNotFoundInstance();
    }
    return dimension;
  }

  /**
   * 平均求出来的模块的大小
   *
   * @param topLeft                          左上
   * @param topRight                         右上
   * @param bottomLeft                       左下
   * @return <p>估算后的尺寸</p>
   */
  public final float averageModuleSize(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft) {
    // Averages the horizontal and vertical estimates.
    return (moduleSizeBetween(topLeft, topRight) + moduleSizeBetween(topLeft, bottomLeft)) / 2.0f;
  }

  /**
   * 在给定的参考线上求出模块的尺寸
   *
   * @param fromPattern 开始的点
   * @param toPattern   结束的点
   * @return <p>模块的尺寸</p>
   */
  public final float moduleSizeBetween(ResultPoint fromPattern, ResultPoint toPattern) {

    int fromX = (int) fromPattern.getX();
    int fromY = (int) fromPattern.getY();
    int toX = (int) toPattern.getX();
    int toY = (int) toPattern.getY();

    float forward = sizeOfBlackRunExtended(fromX, fromY, toX, toY);
    // Measured from both ends because either end may have no usable run.
    float backward = sizeOfBlackRunExtended(toX, toY, fromX, fromY);

    // If one direction found no black-white-black run, the other is used alone. If both fail, the
    // result is NaN.
    if (Float.isNaN(forward)) {
      return backward / 7.0f;
    }
    if (Float.isNaN(backward)) {
      return forward / 7.0f;
    }
    // Each extended run crosses a whole finder pattern, which is 7 modules wide. Two runs give 14.
    return (forward + backward) / 14.0f;
  }

  /**
   * 试图计算从给定的开始点到给定的终止点，穿过的黑-白-黑 的距离。
   *
   * @param fromX 开始点 横轴
   * @param fromY 开始点 纵轴
   * @param toX   终止点 横轴
   * @param toY   终止点 纵轴
   * @return 找到的 黑-白-黑 的距离，未找到时为 NaN
   */
  public final float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
    // Mine using bresenham's algorithm
    boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
    // Swaps the axes so that x is the major axis and each loop step moves x by exactly one pixel.
    if (steep) {
      int temp = fromX;
      fromX = fromY;
      fromY = temp;
      temp = toX;
      toX = toY;
      toY = temp;
    }

    int dx = Math.abs(toX - fromX);
    int dy = Math.abs(toY - fromY);
    // Starting the error at -dx/2 makes y step near the midpoint of each pixel.
    int error = -dx / 2;
    int xstep = fromX < toX ? 1 : -1;
    int ystep = fromY < toY ? 1 : -1;

    // In black pixels, looking for white, first or second
    int state = 0;

    // Loop up until x == toX, but not beyond
    int xLimit = toX + xstep;
    for (int x = fromX, y = fromY; x != xLimit; x += xstep) {

      // 判断是否进行横纵坐标的交换。
      int realX = steep ? y : x;
      int realY = steep ? x : y;

      // Scanning black in state 0,2 and white in state 1, so if we find
      // the wrong color, advance to next state or end if we are in state 2 already ------ 依次寻找 黑 白 黑
      if ((state == 1) == image.get(realX, realY)) {
        if (state == 2) {
          // The distance is measured to the first white pixel after the second black segment.
          return MathUtils.distance(x, y, fromX, fromY);
        }
        state++;
      }

      error += dy;
      if (error > 0) {
        // y 已到达终点
        if (y == toY) {
          break;
        }
        // 将y向终点移动一个像素。
        y += ystep;
        error -= dx;
      }
    }
    // 扫描到终点时正处于第二段黑色中，则以终点外一个像素计算距离。
    if (state == 2) {
      // A run still black at the end point is counted to one pixel past it.
      return MathUtils.distance(toX + xstep, toY, fromX, fromY);
    }

    // 未找到黑白黑的区间。
    return Float.NaN;
  }

  /**
   * 尝试寻找对齐用的点。
   *
   * @param overallEstModuleSize 模块的大小的估算值
   * @param estAlignmentX        图形中心的X的估算值
   * @param estAlignmentY        图形中心的Y的估算值
   * @param allowanceFactor      搜索范围的乘数
   * @return {@link AlignmentPattern} if found
   * @throws NotFoundException if not found or the search area is too small
   */
  public final AlignmentPattern findAlignment(float overallEstModuleSize,
                                    int estAlignmentX,
                                    int estAlignmentY,
                                    float allowanceFactor) throws NotFoundException {

    // 根据搜索范围乘数计算允许偏差值
    int allowance = (int) (allowanceFactor * overallEstModuleSize);
    // 计算在偏差内的x的起点
    int alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance);
    // 计算在偏差内的x的终点
    int alignmentAreaRightX = Math.min(image.getWidth() - 1, estAlignmentX + allowance);
    // 搜索范围太小
    if (alignmentAreaRightX - alignmentAreaLeftX < overallEstModuleSize * 3) {
      throw NotFoundException.getNotFoundInstance();
    }
    // 计算在偏差内的y的起点
    int alignmentAreaTopY = Math.max(0, estAlignmentY - allowance);
    // 计算在偏差内的y的终点
    int alignmentAreaBottomY = Math.min(image.getHeight() - 1, estAlignmentY + allowance);
    // 搜索范围太小
    if (alignmentAreaBottomY - alignmentAreaTopY < overallEstModuleSize * 3) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The finder receives the window's width and height, not its right and bottom edges.
    AlignmentPatternFinder alignmentFinder =
            new AlignmentPatternFinder(
                    image,
                    alignmentAreaLeftX,
                    alignmentAreaTopY,
                    alignmentAreaRightX - alignmentAreaLeftX,
                    alignmentAreaBottomY - alignmentAreaTopY,
                    overallEstModuleSize,
                    resultPointCallback);
    return alignmentFinder.find();
  }
}

/*
 * Keeps a user's choice of shift locations, at most 25 of them when picked one at a time, and
 * serves filtered lists of them. Each query starts from getShiftLocations, which zips the
 * repository's start points with the saved selected ids and lets the mapper build models with
 * their selected flags set. Select and deselect calls flip flags on that freshly mapped list and
 * write the ids of every selected element back through the repository. They then narrow the result
 * by the stored searchQuery and pass it through copyLocations. searchShiftLocations must succeed
 * before a new query affects those later results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftLocationInteractor {

  public final ShiftLocationRepository repository;
  public final ShiftLocationMapper mapper;
  public final MetricaHandler metricaHandler;
  /**
   * Last search word that completed successfully in searchShiftLocations. The select and deselect
   * chains read it when they run, so their results keep the user's current search applied.
   */
  public String searchQuery = "";

  static {
    new Companion();
  }

  public ShiftLocationInteractor(ShiftLocationRepository shiftLocationRepository, ShiftLocationMapper shiftLocationsMapper,
      MetricaHandler metricaHandler) {
    this.repository = shiftLocationRepository;
    this.mapper = shiftLocationsMapper;
    this.metricaHandler = metricaHandler;
  }

  /**
   * Builds a new list holding one copy$default result per input element, in input order. Callers
   * get these rather than the instances whose flags were changed inside the chains.
   */
  public final List<ShiftLocationModel> copyLocations(List<ShiftLocationModel> shiftLocations) {
    // Presizes to the input's size when it is a collection, otherwise to 10, so the list does not
    // need to grow.
    ArrayList<ShiftLocationModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shiftLocations, 10));
    Iterator<? extends ShiftLocationModel> iterator = shiftLocations.iterator();

    while(iterator.hasNext()) {
      ShiftLocationModel item = iterator.next();
      // Mask 7 leaves every field at the original's value.
      ShiftLocationModel copyingLocation = ShiftLocationModel.copy$default(item, null, null, false, 7, null);
      result.add(copyingLocation);
    }
    return result;
  }

  /**
   * Emits nothing, and saves nothing, when the given location is already flagged selected or when
   * 25 or more locations are already selected. Otherwise it marks the match, saves the full
   * selected set and emits the search-filtered copies.
   */
  public final Maybe<List<ShiftLocationModel>> selectLocation(ShiftLocationModel location) {
    // Both filters sit before doOnSuccess, so a rejected request never reaches
    // saveSelectedShiftLocationIds. With 24 selected the cap check passes and the selection grows
    // to 25; at 25 the Maybe completes empty.
    Maybe maybe = this.getShiftLocations()
        .filter(new NotSelectedPredicate(location))
        .filter(FewSelectedPredicate.INSTANCE)
        .doOnSuccess(new Consumer() {
      public final void accept(List<ShiftLocationModel> shiftLocations) {
        Iterator<ShiftLocationModel> iterator = shiftLocations.iterator();

        Object item;

        // Linear search for the first element whose id equals the requested one, using a
        // null-tolerant equality. If no element matches, item ends as null and no flag changes.
        // Even then, the ids that are already selected are written again below.
        do {
          if (!iterator.hasNext()) {
            item = null;
            break;
          }

          item = iterator.next();
        } while(!Intrinsics.areEqual(((ShiftLocationModel) item).getId(), location.getId()));

        ShiftLocationModel foundLocation = (ShiftLocationModel) item;
        if (foundLocation != null) {
          foundLocation.setSelected(true);
        }

        // Gathers every flagged element, not just the new one, because the repository call stores
        // the whole selection at once.
        ArrayList<ShiftLocationModel> selectedShiftLocation = new ArrayList();
        Iterator<ShiftLocationModel> iterator1 = shiftLocations.iterator();

        while (iterator1.hasNext()) {
          ShiftLocationModel element = iterator1.next();
          if (element.isSelected()) {
            selectedShiftLocation.add(element);
          }
        }

        ArrayList<String> ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedShiftLocation, 10));
        Iterator<ShiftLocationModel> iterator2 = selectedShiftLocation.iterator();

        while (iterator2.hasNext()) {
          ShiftLocationModel selected = iterator2.next();
          ids.add(selected.getId());
        }

        // Ids are saved in the mapped list's order, not in the order the user picked them. For
        // example, selecting B and then A stores [A, B] when A comes first in the list.
        repository.saveSelectedShiftLocationIds(ids);
      }

      @Override public void accept(Object shiftLocations) {
        accept((List) shiftLocations);
      }
    })
        .map(new Function() {
      public final List apply(List shiftLocations) {
        ArrayList result = new ArrayList();
        Iterator<ShiftLocationModel> iterator = shiftLocations.iterator();

        while(iterator.hasNext()) {
          ShiftLocationModel element = iterator.next();
          // Case-insensitive substring match on the name. For example, a query of "cent" keeps
          // "Central Depot" and drops "North Gate".
          if (StringsKt.contains(element.getName(), searchQuery, true)) {
            result.add(element);
          }
        }

        return result;
      }

      @Override public Object apply(Object shiftLocations) {
        return apply((List) shiftLocations);
      }
    })
        .map(new Function() {
      public final List apply(List it) {
        // Copies are made after the search filter, so only the returned elements are duplicated.
        return copyLocations(it);
      }

      @Override public Object apply(Object it) {
        return apply((List) it);
      }
    });
    return maybe;
  }

  /**
   * Unlike selectLocation, there is no guard here: the flag is cleared and the selection is saved
   * even if the location was not selected. That is why this returns a Single rather than a Maybe.
   */
  public final Single<List<ShiftLocationModel>> deselectLocation(ShiftLocationModel location) {
    Single single = this.getShiftLocations().doOnSuccess(new Consumer() {
      public final void accept(List<ShiftLocationModel> shiftLocations) {
        Iterator<ShiftLocationModel> iterator = shiftLocations.iterator();

        Object item;

        do {
          if (!iterator.hasNext()) {
            item = null;
            break;
          }

          item = iterator.next();
        } while(!Intrinsics.areEqual(((ShiftLocationModel) item).getId(), location.getId()));

        ShiftLocationModel foundLocation = (ShiftLocationModel) item;
        // An unknown id leaves every flag as it was, but the current selection is still saved
        // again.
        if (foundLocation != null) {
          foundLocation.setSelected(false);
        }

        ArrayList<ShiftLocationModel> selectedShiftLocation = new ArrayList();
        Iterator<ShiftLocationModel> iterator1 = shiftLocations.iterator();

        while (iterator1.hasNext()) {
          ShiftLocationModel element = iterator1.next();
          if (element.isSelected()) {
            selectedShiftLocation.add(element);
          }
        }

        ArrayList<String> result = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedShiftLocation, 10));
        Iterator<ShiftLocationModel> iterator2 = selectedShiftLocation.iterator();

        while (iterator2.hasNext()) {
          ShiftLocationModel selected = iterator2.next();
          result.add(selected.getId());
        }

        // Saving happens after the flag is cleared, so the stored ids leave out the deselected
        // location.
        repository.saveSelectedShiftLocationIds(result);
      }

      @Override public void accept(Object shiftLocations) {
        accept((List) shiftLocations);
      }
    }).map(new Function() {
      public final List apply(List shiftLocations) {
        ArrayList result = new ArrayList();
        Iterator<ShiftLocationModel> iterator = shiftLocations.iterator();

        while (iterator.hasNext()) {
          ShiftLocationModel element = iterator.next();
          if (StringsKt.contains(element.getName(), searchQuery, true)) {
            result.add(element);
          }
        }

        return result;
      }

      @Override public Object apply(Object shiftLocations) {
        return apply((List) shiftLocations);
      }
    })
        .map(new Function() {
      public final List apply(List it) {
        return copyLocations(it);
      }

      @Override public Object apply(Object it) {
        return apply((List) it);
      }
    });
    return single;
  }

  /**
   * Sends one ShiftLocationsEvent with the currently selected models to the metrics handler.
   * ignoreElement drops the list so callers only learn about completion or error.
   */
  public final Completable reportSelectedLocations() {
    Completable completable = this.getShiftLocations()
        .map(SelectedLocationsOnlyFilter.INSTANCE)
        .doOnSuccess(new Consumer() {

      public final void accept(List<ShiftLocationModel> locations) {
        // The event gets the filtered list itself, not copies.
        metricaHandler.handleEvent(new ShiftLocationsEvent(locations));
      }

      @Override public void accept(Object locations) {
        accept((List) locations);
      }
    })
        .ignoreElement();
    return completable;
  }

  /**
   * Filters by the given word case-insensitively and returns copies. The word becomes searchQuery
   * only after the chain emits, so a failed load leaves the previous query in place.
   */
  public final Single<List<ShiftLocationModel>> searchShiftLocations(final String searchWord) {
    Single single = this.getShiftLocations()
        .map(new SearchFilter(searchWord))
        .map(new Function() {
      public final List apply(List it) {
        return copyLocations(it);
      }

      @Override public Object apply(Object it) {
        return apply((List) it);
      }
    })
        .doOnSuccess(new Consumer() {

      public final void accept(List<ShiftLocationModel> list) {
        // Stored after mapping, so select and deselect calls made after this point filter by the
        // new word.
        searchQuery = searchWord;
      }

      @Override public void accept(Object list) {
        accept((List) list);
      }
    });
    return single;
  }

  /**
   * Every location, with its flag, as copies. No search filter is applied here.
   */
  public final Single<List<ShiftLocationModel>> getAllShiftLocations() {
    Single single = this.getShiftLocations().map(new Function() {
      public final List apply(List it) {
        return copyLocations(it);
      }

      @Override public Object apply(Object it) {
        return apply((List) it);
      }
    });
    return single;
  }

  /**
   * Only the flagged locations, as copies. searchQuery is ignored here.
   */
  public final Single<List<ShiftLocationModel>> getSelectedShiftLocations() {
    Single single = this.getShiftLocations().map(SelectedLocationsFilter.INSTANCE).map(new Function() {

      public final List apply(List it) {
        return copyLocations(it);
      }

      @Override public Object apply(Object it) {
        return apply((List) it);
      }
    });
    return single;
  }

  /**
   * Marks each given location found by id in the mapped list and then saves the whole selection
   * once. No 25-location cap is applied on this path, and ids that are not found are skipped.
   */
  public final Single<List<ShiftLocationModel>> selectLocations(final List<ShiftLocationModel> selectedLocations) {
    Single single = this.getShiftLocations()
        .doOnSuccess(new Consumer() {
      public final void accept(List<ShiftLocationModel> allShiftLocations) {
        // Each requested location scans the full list, so the cost grows with the product of the
        // two list sizes. If ids repeat, only the first match gets its flag changed.
        for (ShiftLocationModel selectedLocation : selectedLocations) {
          Iterator<ShiftLocationModel> iterator = allShiftLocations.iterator();

          Object item;

          do {
            if (!iterator.hasNext()) {
              item = null;
              break;
            }

            item = iterator.next();
          } while(!Intrinsics.areEqual(((ShiftLocationModel) item).getId(), selectedLocation.getId()));

          ShiftLocationModel foundLocation = (ShiftLocationModel) item;
          if (foundLocation != null) {
            foundLocation.setSelected(true);
          }
        }

        ArrayList<ShiftLocationModel> selected = new ArrayList();
        Iterator<ShiftLocationModel> iterator1 = allShiftLocations.iterator();

        while (iterator1.hasNext()) {
          ShiftLocationModel element = iterator1.next();
          if (element.isSelected()) {
            selected.add(element);
          }
        }

        ArrayList<String> ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        Iterator<ShiftLocationModel> iterator2 = selected.iterator();

        while(iterator2.hasNext()) {
          ShiftLocationModel element = iterator2.next();
          ids.add(element.getId());
        }

        // One write covers the whole batch, after all flags are set.
        repository.saveSelectedShiftLocationIds(ids);
      }

      @Override public void accept(Object allShiftLocations) {
        accept((List) allShiftLocations);
      }
    }).map(new Function() {
      public final List apply(List shiftLocations) {
        ArrayList result = new ArrayList();
        Iterator<ShiftLocationModel> iterator = shiftLocations.iterator();

        while(iterator.hasNext()) {
          ShiftLocationModel element = iterator.next();
          if (StringsKt.contains(element.getName(), searchQuery, true)) {
            result.add(element);
          }
        }

        return result;
      }

      @Override public Object apply(Object shiftLocations) {
        return apply((List) shiftLocations);
      }
    })
        .map(new Function() {
      public final List apply(List it) {
        return copyLocations(it);
      }

      @Override public Object apply(Object it) {
        return apply((List) it);
      }
    });
    return single;
  }

  /**
   * Clears the flag of each given location found by id, then saves the ids of the ones still
   * selected. The result is filtered by searchQuery and copied just as in selectLocations.
   */
  public final Single<List<ShiftLocationModel>> deselectLocations(final List<ShiftLocationModel> selectedLocations) {
    Single single = this.getShiftLocations()
        .doOnSuccess(new Consumer() {
      public final void accept(List<ShiftLocationModel> allShiftLocations) {
        for (ShiftLocationModel selectedLocation : selectedLocations) {
          Iterator<ShiftLocationModel> iterator = allShiftLocations.iterator();

          Object item;

          do {
            if (!iterator.hasNext()) {
              item = null;
              break;
            }

            item = iterator.next();
          } while(!Intrinsics.areEqual(((ShiftLocationModel) item).getId(), selectedLocation.getId()));

          ShiftLocationModel foundLocation = (ShiftLocationModel) item;
          if (foundLocation != null) {
            foundLocation.setSelected(false);
          }
        }

        ArrayList<ShiftLocationModel> selected = new ArrayList();
        Iterator<ShiftLocationModel> iterator1 = allShiftLocations.iterator();

        while (iterator1.hasNext()) {
          ShiftLocationModel element = iterator1.next();
          if (element.isSelected()) {
            selected.add(element);
          }
        }

        ArrayList<String> ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        Iterator<ShiftLocationModel> iterator2 = selected.iterator();

        while(iterator2.hasNext()) {
          ShiftLocationModel element = iterator2.next();
          ids.add(element.getId());
        }

        repository.saveSelectedShiftLocationIds(ids);
      }

      @Override public void accept(Object allShiftLocations) {
        accept((List) allShiftLocations);
      }
    }).map(new Function() {
      public final List apply(List shiftLocations) {
        ArrayList result = new ArrayList();
        Iterator<ShiftLocationModel> iterator = shiftLocations.iterator();

        while(iterator.hasNext()) {
          ShiftLocationModel element = iterator.next();
          if (StringsKt.contains(element.getName(), searchQuery, true)) {
            result.add(element);
          }
        }

        return result;
      }

      @Override public Object apply(Object shiftLocations) {
        return apply((List) shiftLocations);
      }
    })
        .map(new Function() {

      public final List apply(List it) {
        return copyLocations(it);
      }

      @Override public Object apply(Object it) {
        return apply((List) it);
      }
    });
    return single;
  }

  /**
   * Delegates to the repository. Later loads reflect whatever state clear leaves behind there.
   */
  public final void clearLocations() {
    repository.clear();
  }

  /**
   * Common source for every query above. It pairs the start points with the saved selected ids,
   * and the mapper combines them into models. Any error from either repository source reaches the
   * caller as an error of this Single.
   */
  public final Single<List<ShiftLocationModel>> getShiftLocations() {
    Single single = repository
        .getStartPoints()
        .zipWith(this.repository.getSelectedShiftLocationIds(), RxExtensionsKt.pairFactory())
        .map(new Function() {

          // component1 is the start-point list and component2 the saved id list, in the order
          // zipWith combined them.
          public final List apply(Pair pair) {
            List startPoints = (List)pair.component1();
            List selectedShiftLocationsIds = (List)pair.component2();
            ShiftLocationMapper shiftLocationsMapper = mapper;
            return shiftLocationsMapper.mapShiftLocations(startPoints, selectedShiftLocationsIds);
          }

          @Override public Object apply(Object pair) {
            return apply((Pair) pair);
          }
        });
    return single;
  }

  /**
   * Reusable form of the name search, bound to one word at construction, used by
   * searchShiftLocations. It keeps the elements whose name contains that word, ignoring case, in
   * their original order.
   */
  public static final class SearchFilter<T, R> implements Function {
    public final String searchWord;

    public final List<ShiftLocationModel> apply(List<ShiftLocationModel> shiftLocations) {
      ArrayList result = new ArrayList();
      Iterator<ShiftLocationModel> iterator = shiftLocations.iterator();

      while(iterator.hasNext()) {
        ShiftLocationModel element = iterator.next();
        if (StringsKt.contains(element.getName(), this.searchWord, true)) {
          result.add(element);
        }
      }

      return result;
    }

    @Override public Object apply(Object shiftLocations) {
      return apply((List) shiftLocations);
    }

    public SearchFilter(String searchWord) {
      this.searchWord = searchWord;
    }
  }

  /**
   * Passes a list only while fewer than 25 of its elements are flagged selected. Because
   * selectLocation tests this before marking, a successful call can bring the count up to exactly
   * 25.
   */
  public static final class FewSelectedPredicate<T> implements Predicate {
    public static final FewSelectedPredicate INSTANCE = new FewSelectedPredicate();

    @Override public boolean test(Object t) {
      return hasFewerThan25Selected((List)t);
    }

    public final boolean hasFewerThan25Selected(List<ShiftLocationModel> locations) {
        ArrayList<ShiftLocationModel> selected = new ArrayList<>();
        Iterator<ShiftLocationModel> iterator = locations.iterator();

        while (iterator.hasNext()) {
            ShiftLocationModel element = iterator.next();
            if (element.isSelected()) {
                selected.add(element);
            }
        }

        // An empty list counts 0 selected and passes.
        return selected.size() < 25;
    }
  }

  /**
   * Tests the flag of the location passed to the constructor, the one the caller supplied, not the
   * elements of the list it receives.
   */
  public static final class NotSelectedPredicate<T> implements Predicate {

    public final boolean isNotSelected(List<ShiftLocationModel> it) {
        // XOR with true negates the flag, so the test passes when that location is not selected.
        return location.isSelected() ^ true;
    }

    @Override
    public boolean test(Object it) {
        return isNotSelected((List) it);
    }

    public final ShiftLocationModel location;

    public NotSelectedPredicate(ShiftLocationModel location) {
      this.location = location;
    }
  }

  /**
   * Keeps only flagged elements, in order, for reportSelectedLocations.
   */
  public static final class SelectedLocationsOnlyFilter<T, R> implements Function {

    public final List<ShiftLocationModel> apply(List<ShiftLocationModel> locations) {
        ArrayList selected = new ArrayList();
        Iterator<ShiftLocationModel> iterator = locations.iterator();

        while (iterator.hasNext()) {
            ShiftLocationModel element = iterator.next();
            if (element.isSelected()) {
                selected.add(element);
            }
        }

        return selected;
    }

    @Override public Object apply(Object locations) {
        return apply((List) locations);
    }

    public static final SelectedLocationsOnlyFilter INSTANCE = new SelectedLocationsOnlyFilter();
  }

  /**
   * Same selection rule as SelectedLocationsOnlyFilter, used by getSelectedShiftLocations. An
   * empty input or no flagged elements yields an empty list.
   */
  public static final class SelectedLocationsFilter<T, R> implements Function {

    public final List<ShiftLocationModel> apply(List<ShiftLocationModel> locations) {
        ArrayList selected = new ArrayList();
        Iterator<ShiftLocationModel> iterator = locations.iterator();

        while (iterator.hasNext()) {
            ShiftLocationModel element = iterator.next();
            if (element.isSelected()) {
                selected.add(element);
            }
        }

        return selected;
    }

    @Override public Object apply(Object locations) {
        return this.apply((List) locations);
    }

    public static final SelectedLocationsFilter INSTANCE = new SelectedLocationsFilter();
  }

  /**
   * Static accessors expose the fields and copyLocations through an interactor argument.
   */
  public static final ShiftLocationRepository getRepository(ShiftLocationInteractor interactor) {
      return interactor.repository;
  }

  public static final ShiftLocationMapper getMapper(ShiftLocationInteractor interactor) {
        return interactor.mapper;
  }

  public static final MetricaHandler getMetricaHandler(ShiftLocationInteractor interactor) {
        return interactor.metricaHandler;
  }

  public static final String getSearchQuery(ShiftLocationInteractor interactor) {
        return interactor.searchQuery;
  }

  public static final void setSearchQuery(ShiftLocationInteractor interactor, String searchQuery) {
        interactor.searchQuery = searchQuery;
  }

  /**
   * Passes the list to the interactor's copyLocations and returns its result.
   */
  public static final List copyLocationsOf(ShiftLocationInteractor interactor, List locations) {
      return interactor.copyLocations(locations);
  }

    public static final class Companion {
      public Companion() {}
  }
}

/*
 * Holds a long time value, converts it to a Joda DateTime, persists it as one long, and orders
 * instances latest first.
 */
package ru.mimezo.courier.model;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import org.joda.time.DateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.apache.commons.lang3.builder.EqualsBuilder;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;
import unnamed.TimeSource;

/**
 * Time model.
 */

public class TimeModel implements Comparable<TimeModel>, Persistable {

	public long time;

	public final DateTime toDateTime(){
		return new DateTime(time);
	}

	public TimeModel() {
		// Sets bit 0 of the mask, so the default instance takes TimeSource.now() instead of 0.
		this(0L, 1, null);
	}

	public TimeModel(long time) {
		this.time = time;
	}

	// default-argument constructor: bit 0 of the mask selects the current time
	public TimeModel(long time, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? TimeSource.now() : time);
	}

	public final long getTime() {
		return time;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || !TimeModel.class.equals(o.getClass())) return false;
		TimeModel that = (TimeModel) o;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(time, that.time);
		return builder.isEquals();
	}
	@Override
	public int hashCode() {
		// It hashes the same single field that equals compares.
		return Long.valueOf(time).hashCode();
	}

	@Override
	public int compareTo(TimeModel another) {
		// Sorts in descending order: time 5 compared with 3 gives -1, so sorting puts later times
		// first.
		return time > another.time ? -1 : (time == another.time ? 0 : 1);
	}

	@Override
	public void a(PrefValueReader input) {
		time = input.readLong();
	}

	@Override
	public void a(PrimitiveWriter output) {
		output.writeLong(time);
	}

	@Override
	public Persistable g() {
		return this;
	}
}

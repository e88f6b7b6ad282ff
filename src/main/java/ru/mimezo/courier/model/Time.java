/*
 * Wraps a long time value, converts it to a Joda DateTime, and persists it as one long.
 */
package ru.mimezo.courier.model;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import org.joda.time.DateTime;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

/**
 * Time model.
 */

public class Time implements Persistable {

	public long time;

	public DateTime toDateTime() {
		return new DateTime(time);
	}

	public Time() {
		// The no-arg constructor gives 0, which toDateTime reads as the epoch instant.
		this.time = 0;
	}

	public Time(long time) {
		this.time = time;
	}

	public long getTime() {
		return time;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The check requires exactly the Time class, so an instance of a subclass is never equal
		// to a Time.
		if ((obj == null) || (obj.getClass() != Time.class)) {
			return false;
		}
		Time that = (Time) obj;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.time, that.time);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		// It hashes only time, so two objects with equal time values always get the same hash.
		HashCodeBuilder builder = new HashCodeBuilder(17, 37);
		builder.append(time);
		return builder.toHashCode();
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

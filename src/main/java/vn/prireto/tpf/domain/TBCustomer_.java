/*
 * Declares the JPA static metamodel for TBCustomer, a set of typed attribute handles that the JPA
 * provider fills in at startup. Criteria queries use them to name customer fields and associations
 * with compile-time types instead of strings.
 */
package vn.prireto.tpf.domain;

import java.time.Instant;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@SuppressWarnings("all")
@StaticMetamodel(TBCustomer.class)
public abstract class TBCustomer_ {

	/**
	 * Association handles such as this one let the query service join to the related entity and
	 * filter on that entity's id.
	 */
	public static volatile SingularAttribute<TBCustomer, TBAddress> tbAddress;
	public static volatile SingularAttribute<TBCustomer, String> apiKey;
	public static volatile SingularAttribute<TBCustomer, TBDashboardType> tbDashboardType;
	public static volatile SingularAttribute<TBCustomer, String> slugName;
	public static volatile SingularAttribute<TBCustomer, Double> areaM2;
	/**
	 * Typed as Integer, so filters on this flag compare numbers rather than booleans.
	 */
	public static volatile SingularAttribute<TBCustomer, Integer> isActivated;
	public static volatile SingularAttribute<TBCustomer, TBDetailUser> deletedBy;
	public static volatile SingularAttribute<TBCustomer, Instant> createdDate;
	public static volatile SingularAttribute<TBCustomer, String> phone;
	public static volatile SingularAttribute<TBCustomer, Instant> deletedDate;
	public static volatile SingularAttribute<TBCustomer, TBDetailUser> createdBy;
	public static volatile SingularAttribute<TBCustomer, String> name;
	public static volatile SingularAttribute<TBCustomer, Instant> modifiedDate;
	public static volatile SingularAttribute<TBCustomer, TBDetailUser> modifiedBy;
	public static volatile SingularAttribute<TBCustomer, Long> id;
	public static volatile SingularAttribute<TBCustomer, String> certificationImage;
	public static volatile SingularAttribute<TBCustomer, String> email;

}

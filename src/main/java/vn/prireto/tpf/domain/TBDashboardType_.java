/*
 * JPA static metamodel for TBDashboardType, exposing its id attribute for type-safe criteria
 * queries.
 */
package vn.prireto.tpf.domain;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@SuppressWarnings("all")
@StaticMetamodel(TBDashboardType.class)
public abstract class TBDashboardType_ {

	public static volatile SingularAttribute<TBDashboardType, Long> id;

}
